/*
 * Placeholder list entry showing a fixed prompt text, with no id or first letter.
 */
package list.item;

public class PlaceholderItem implements IndexedItem {
    @Override
    public String getStringContent() {
        return "请选择";
    }

    @Override
    public String getUniqueId() {
        return "";
    }

    @Override
    public String getFirstLetter() {
        return "";
    }
}
