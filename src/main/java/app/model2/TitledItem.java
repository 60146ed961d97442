/*
 * Contract for selectable items that supply a display title string.
 */
package app.model2;

/**
 * 标题类型的选择项
 */
public interface TitledItem {
    String getTitle();
}
