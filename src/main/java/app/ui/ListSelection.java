/*
 * Tracks which items of a list are selected by their string id, in one of two modes fixed at
 * construction. Single mode keeps one id, replaced on each toggle. Multiple mode keeps a map from
 * id to a flag that each toggle flips. isSelected checks one id, findSelectedIndex maps the single
 * id back to a list position, and getSelectedItems and getSelectedIds list the multiple selection.
 * With a mode other than SINGLE or MULTIPLE, each query returns -1, null or false and toggle does
 * nothing.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 控制列表项的选择（支持单选和多选）
 */
public class ListSelection<T extends ListSelection.Identifiable> {
    public interface Identifiable {
        String getId();
    }

    public static final int SINGLE = 0;
    public static final int MULTIPLE = 1;
    private int mode;
    private String selectedId;
    private List<T> items;
    /**
     * Created only in MULTIPLE mode and null otherwise, so only the multiple-mode branches touch
     * it.
     */
    private HashMap<String, Boolean> selectionMap;

    public ListSelection(List<T> items, int mode) {
        this.items = items;
        this.mode = mode;
        if (mode == MULTIPLE) {
            selectionMap = new HashMap<>();
        }
    }
    
    public void reset() {
        if (mode == MULTIPLE) {
            selectionMap.clear();
        } else if(mode == SINGLE) {
            this.selectedId = null;
        }
    }
    
    /**
     * 根据当前选择找到所在位置（仅单选）
     * @return 位置索引-1表示未选择(或不支持)
     */
    public int findSelectedIndex() {
        if(mode == SINGLE) {
            for (int i = 0; i < items.size(); i++) {
                T video = items.get(i);
                // Items with null ids never match. With duplicate ids the first match wins, and a
                // null selectedId gives -1.
                if (video.getId() != null && video.getId().equals(selectedId)) {
                    return i;
                }
            }
        }
        return -1;
    }
    /**
     * Walks items in list order and keeps those flagged true, so toggled ids that are not in items
     * are left out. Returns null, not an empty list, outside MULTIPLE mode.
     */
    public List<T> getSelectedItems() {
        if (mode == MULTIPLE) {
            ArrayList<T> result = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                T video = items.get(i);
                String id = video.getId();
                Boolean flag = selectionMap.get(id);
                if (Boolean.TRUE.equals(flag)) {
                    result.add(video);
                }
            }
            return result;
        }
        return null;
    }

    /**
     * Unlike getSelectedItems, this reads the map, so it includes ids not present in items, in
     * HashMap iteration order.
     */
    public ArrayList<String> getSelectedIds() {
        if (mode == MULTIPLE) {
            Set<Map.Entry<String, Boolean>> entries = selectionMap.entrySet();
            ArrayList<String> ids = new ArrayList<>();
            for (Map.Entry<String, Boolean> e : entries) {
                if (Boolean.TRUE.equals(e.getValue())) {
                    ids.add(e.getKey());
                }
            }
            return ids;
        }
        return null;
    }

    public boolean isSelected(String id) {
        if (mode == MULTIPLE) {
            Boolean flag = selectionMap.get(id);
            return flag == null ? Boolean.FALSE : flag;
        }
        else if (mode == SINGLE) {
            return selectedId != null && selectedId.equals(id);
        }
        return false;
    }

    /**
     * In single mode, toggling the current id keeps it selected, and toggle(null) clears the
     * selection.
     */
    public void toggle(String id) {
        if (mode == MULTIPLE) {
            // 多选支持再次点击取消选中
            Boolean flag = selectionMap.get(id);
            // An id not yet seen counts as unselected, so its first toggle selects it. An id
            // toggled twice ends as false and stays stored in the map.
            flag = flag == null ? Boolean.FALSE : flag;
            selectionMap.put(id, !flag);
        } else if (mode == SINGLE) {
            // 单选只替换选择
            selectedId = id;
        }
    }
}
