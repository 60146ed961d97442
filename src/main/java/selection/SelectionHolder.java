package selection;

import androidx.databinding.ObservableField;

import com.pelvelix.butler.common.bean.SelectListItem;

import java.util.ArrayList;

/**
 * The choices of a select field and the chosen one, as observable fields a binding reads and
 * writes. The list getters (getItems, getList, getItemList, getListItems) all return the one list
 * field, and the selection getters (getSelected, getSelectedItem, getSelectItem) the one selection
 * field.
 */
public class SelectionHolder {

    private final ObservableField<ArrayList<SelectListItem>> items = new ObservableField<>();
    private final ObservableField<SelectListItem> selected = new ObservableField<>();

    public ObservableField<ArrayList<SelectListItem>> getItems() {
        return items;
    }

    public ObservableField<ArrayList<SelectListItem>> getList() {
        return items;
    }

    public ObservableField<ArrayList<SelectListItem>> getItemList() {
        return items;
    }

    public ObservableField<ArrayList<SelectListItem>> getListItems() {
        return items;
    }

    public ObservableField<SelectListItem> getSelected() {
        return selected;
    }

    public ObservableField<SelectListItem> getSelectedItem() {
        return selected;
    }

    public ObservableField<SelectListItem> getSelectItem() {
        return selected;
    }

    /** The id of the chosen item, or null when nothing is chosen. */
    public String getSelectedId() {
        SelectListItem item = selected.get();
        return item == null ? null : item.getId();
    }

    /** The name of the chosen item, or null when nothing is chosen. */
    public String getSelectedName() {
        SelectListItem item = selected.get();
        return item == null ? null : item.getName();
    }
}
