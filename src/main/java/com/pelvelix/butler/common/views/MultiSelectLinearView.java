/*
 * Shows a checkable list grouped under title rows, with a side bar of the group keys for jumping
 * to a group. setData turns Selectable values into SelectItem rows and sorts them by spelling. It
 * then inserts one title row (view type 0) before each group of item rows (view type 1) and
 * records each title's position in indexMap, which the side bar lists and uses to scroll. A tap on
 * an item row toggles that row's id in the adapter's selection and reaches OnCheckChangeListener
 * through the adapter's OnSelectListener. setSelectIds replaces the selection and notifies the
 * same listener.
 */
package com.pelvelix.butler.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvelix.butler.base.base.BaseMvvmMultiAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.databinding.CommonLayoutMultiSelectLinearBinding;
import com.pelvelix.butler.common.databinding.CommonLayoutMultiSelectLinearItemBinding;
import com.pelvelix.butler.common.databinding.CommonLayoutMultiSelectLinearTitleBinding;

import app.common.MultiItemEntity;
import app.ui.ListSelection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public class MultiSelectLinearView extends FrameLayout {
    private CommonLayoutMultiSelectLinearBinding binding;
    private SelectAdapter adapter;
    /**
     * Maps each group key to the adapter position of its title row. It is a LinkedHashMap so
     * keySet keeps insertion order, which becomes the side bar's order. It is rebuilt on every
     * setData.
     */
    private LinkedHashMap<String, Integer> indexMap = new LinkedHashMap<>();
    private OnCheckChangeListener checkChangeListener;

    public MultiSelectLinearView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MultiSelectLinearView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MultiSelectLinearView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_layout_multi_select_linear, this, true);
        // Pull-to-refresh is off and default decorations are removed, because rows come only from
        // setData.
        binding.refreshList.setRefreshEnable(false);
        binding.refreshList.clearItemDecorations();

        adapter = new SelectAdapter();
        adapter.setOnSelectListener(new SelectAdapter.OnSelectListener() {
            @Override
            public void onSelect() {
                if(checkChangeListener != null) {
                    checkChangeListener.onChanged();
                }
            }
        });
        binding.refreshList.setAdapter(adapter);

        binding.sideBar.setOnSelectItemListener(new SideBar.OnItemSelectListener() {
            @Override
            public void onSelectionCleared() {
                binding.currentLetterView.setVisibility(GONE);
            }

            @Override
            public void onItemSelected(int index) {
                // The scroll needs LinearLayoutManager's scrollToPositionWithOffset. With any
                // other manager the tap does nothing, and the letter view is not shown either.
                RecyclerView.LayoutManager layoutManager = binding.refreshList.getRecyclerView().getLayoutManager();
                if(layoutManager instanceof LinearLayoutManager) {
                    String s = binding.sideBar.getItem(index);
                    if (s != null) {
                        binding.currentLetterView.setText(s);
                        binding.currentLetterView.setVisibility(VISIBLE);

                        // Offset 0 puts the group's title row at the top of the list. A side bar
                        // entry with no map entry leaves the list where it is.
                        Integer i = indexMap.get(s);
                        if(i != null) {
                            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
                        }
                    }
                }
            }
        });
    }

    public ArrayList<String> getSelectIdData() {
        return adapter.getSelectedIds();
    }

    /**
     * Rebuilds all rows from list, which must be non-null. Items in the "#" group keep their input
     * order, because only the A-Z items are sorted.
     */
    public void setData(List<? extends Selectable> list) {
        indexMap.clear();
        List<SelectItem> digitLetters = new ArrayList<>();
        List<SelectItem> non_alphabetLetters = new ArrayList<>();

        for(int i = 0; i < list.size(); i++) {
            Selectable item = list.get(i);
            // The test looks only at the first char and is case-sensitive. A lowercase letter or
            // digit as first char, or a null or blank spelling, puts the item in the "#" group,
            // which is appended after all letter groups.
            String spelling = item.getSpelling();
            boolean flag = false;
            // Anything not starting with A-Z is grouped under "#"
            if(spelling == null || spelling.trim().length() == 0 || spelling.charAt(0) < 'A' || spelling.charAt(0) > 'Z') {
                spelling = "#";
                flag = true;
            }

            // Each entry is copied into a new SelectItem with view type 1, the type
            // SelectItemProvider renders.
            SelectItem selectItem = new SelectItem();
            selectItem.setId(item.getId());
            selectItem.setName(item.getName());
            selectItem.setSpelling(spelling);
            selectItem.setViewType(1);

            if(flag) {
                non_alphabetLetters.add(selectItem);
            } else {
                digitLetters.add(selectItem);
            }
        }

        // Compares whole spelling strings with String.compareTo, so rows are ordered by char
        // value. Collections.sort is stable, and equal spellings end up next to each other, which
        // the title pass below relies on.
        Collections.sort(digitLetters, new Comparator<SelectItem>() {
            @Override
            public int compare(SelectItem o1, SelectItem o2) {
                return o1.getSpelling().compareTo(o2.getSpelling());
            }
        });
        if(!non_alphabetLetters.isEmpty()) {
            digitLetters.addAll(non_alphabetLetters);
        }

        // Insert a title row before the first item of each group and remember its position
        for(int i = 0; i < digitLetters.size(); i++) {
            SelectItem item = digitLetters.get(i);
            String spelling = item.getSpelling();
            // Groups are keyed by the whole spelling string, so a title row is added for each
            // distinct value. Example with spellings A, A, B: at i=0, A maps to 0 and a title is
            // inserted, giving [title A, A, A, B]. i then moves to 2, where A is already known. At
            // 3, B maps to 3 and a title is inserted, so titles end at 0 and 3.
            Integer index = indexMap.get(spelling);
            if(index == null) {
                indexMap.put(spelling, i);

                SelectItem selectItem = new SelectItem();
                selectItem.setName(spelling);
                selectItem.setViewType(0);
                // A title row carries the key as its name and view type 0, with no id or spelling.
                digitLetters.add(i, selectItem);

                // Steps past the item that the insertion shifted to i + 1, since this new title
                // already covers it.
                i++;
            }
        }

        // Fills the adapter's own list in place rather than handing over a new one, so the list
        // given to ListSelection when the adapter was built still holds the rows.
        adapter.getData().clear();
        adapter.getData().addAll(digitLetters);
        adapter.notifyDataSetChanged();

        // The side bar gets the keys in title order: the sorted spellings, then "#" if present.
        binding.sideBar.setData(new ArrayList<>(indexMap.keySet()));
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.checkChangeListener = listener;
    }

    /**
     * Replaces the whole selection with ids (null clears it) and redraws every row. It notifies
     * the listener even though the change did not come from a tap.
     */
    public void setSelectIds(ArrayList<String> ids) {
        adapter.setSelectedIds(ids);
        adapter.notifyDataSetChanged();

        if(checkChangeListener != null) {
            checkChangeListener.onChanged();
        }
    }

    public interface OnCheckChangeListener {
        void onChanged();
    }

    /**
     * Source rows for setData. getSpelling decides the group and the order, and getId is the value
     * the selection tracks.
     */
    public interface Selectable {
        String getId();
        String getName();
        String getSpelling();
    }

    /**
     * Used for both row kinds: view type 0 marks a title row and 1 an item row, matching the
     * providers' getItemViewType values.
     */
    public static class SelectItem implements MultiItemEntity, ListSelection.Identifiable {
        private String id;
        private String name;
        private String spelling;
        private int viewType;

        public String getName() {
            return name;
        }

        public String getSpelling() {
            return spelling;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSpelling(String spelling) {
            this.spelling = spelling;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        @Override
        public int getViewType() {
            return viewType;
        }

        @Override
        public String getId() {
            return id;
        }
    }

    /**
     * Renders title rows from its layout alone, with no extra bind code.
     */
    private static class SelectTitleProvider extends BaseMvvmMultiAdapter.ItemProvider<SelectItem, CommonLayoutMultiSelectLinearTitleBinding> {
        @Override
        public int getLayoutId() {
            return R.layout.common_layout_multi_select_linear_title;
        }

        @Override
        public int getItemViewType() {
            return 0;
        }
    }

    private static class SelectAdapter extends BaseMvvmMultiAdapter<SelectItem> {
        private OnSelectListener listener;
        /**
         * Tracks selected rows by id and is given the adapter's data list when the adapter is
         * built.
         */
        private ListSelection<SelectItem> selection = new ListSelection<>(getData(), 1);

        public SelectAdapter() {
            addItemProvider(new SelectTitleProvider());
            addItemProvider(new SelectItemProvider());

            setItemChildClickListener(new ItemChildClickListener<SelectItem>() {
                @Override
                public void onItemChildClick(View view, SelectItem item, int viewType, int position) {
                    // Only item rows react. Title rows have view type 0 and no id.
                    if(viewType == 1) {
                        int viewId = view.getId();
                        if (viewId == R.id.clayout_content) {
                            // notifyItemChanged redraws only this row, so its checked state is
                            // read again through isSelected.
                            selection.toggle(item.getId());
                            notifyItemChanged(position);

                            if(listener != null) {
                                listener.onSelect();
                            }

                        }
                    }
                }
            });
        }

        public ArrayList<String> getSelectedIds() {
            return selection.getSelectedIds();
        }

        /**
         * Looks up the row at position and asks the selection about that row's id.
         */
        public boolean isSelected(int position) {
            return selection.isSelected(getItem(position).getId());
        }

        public void setOnSelectListener(OnSelectListener listener) {
            this.listener = listener;
        }

        /**
         * Clears the selection, then toggles each given id. Rows are not redrawn here, so the
         * caller must notify the adapter, as setSelectIds does.
         */
        public void setSelectedIds(ArrayList<String> ids) {
            selection.reset();

            if(ids != null) {
                for(String id : ids) {
                    selection.toggle(id);
                }
            }


        }

        public interface OnSelectListener {
            void onSelect();
        }
    }

    private static class SelectItemProvider extends BaseMvvmMultiAdapter.ItemProvider<SelectItem, CommonLayoutMultiSelectLinearItemBinding> {
        @Override
        public int getLayoutId() {
            return R.layout.common_layout_multi_select_linear_item;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        protected void convertItem(CommonLayoutMultiSelectLinearItemBinding binding, SelectItem item, BaseViewHolder holder) {
            super.convertItem(binding, item, holder);

            // Clicks on clayout_content go to the adapter's child click listener, which toggles
            // the selection.
            bindClickById(holder, R.id.clayout_content);

            // The checked state is read on every bind from the owning SelectAdapter, using the
            // holder's current position.
            binding.setSelected(((SelectAdapter)getAdapter()).isSelected(holder.getBindingAdapterPosition()));
        }
    }
}
