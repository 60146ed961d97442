/*
 * Contract for list entries exposing display text, an id and an index letter.
 */
package list.item;

public interface IndexedItem {
    String getStringContent();

    String getUniqueId();

    String getFirstLetter();
}
