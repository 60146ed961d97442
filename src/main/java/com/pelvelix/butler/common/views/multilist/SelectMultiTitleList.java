/*
 * Lets the user pick a path through up to maxTitleCount levels of a hierarchy: a horizontal strip
 * of chosen titles sits above an alphabetically grouped list of the current level, with a side
 * letter index and a floating letter header. setTitleList seeds the path and loads the list for
 * its last slot; tapping a row appends it and loads its children, and tapping a title goes back to
 * that level. Lists come from a cache keyed by parent id or, on a miss, from OnLoadListListener,
 * and a loaded list appears once it is passed to cacheList. When the path is full,
 * OnSelectResultListener gets it and further taps are ignored until setTitleList runs again.
 */
package com.pelvelix.butler.common.views.multilist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.butler.base.base.BaseMvvmMultiAdapter;
import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.adapter.HorizontalSelectTitleAdapter;
import com.pelvelix.butler.common.databinding.CommonItemMultiListHeadBinding;
import com.pelvelix.butler.common.databinding.CommonSelectMultiTitleListBinding;
import com.pelvelix.butler.common.views.RefreshableRecyclerView;
import com.pelvelix.butler.common.views.SideBar;

import list.item.IndexedItem;
import list.item.PlaceholderItem;
import list.item.WrappedItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectMultiTitleList<T> extends LinearLayout {

    private CommonSelectMultiTitleListBinding binding;
    /**
     * Floating copy of the letter header laid over the list, relabeled and shifted by
     * updateHeader.
     */
    private CommonItemMultiListHeadBinding headBinding;
    private HorizontalSelectTitleAdapter titleAdapter;
    private ContentAdapter contentAdapter;

    private int maxTitleCount = 3;// 最多只能在列表页跳转三次

    /**
     * One past the index of the current title, so selectedPosition - 1 is the slot whose level is
     * shown; after a content tap it equals the title count.
     */
    private int selectedPosition = 0;
    /**
     * Set once the path is complete; both click listeners return early until setTitleList clears
     * it.
     */
    private boolean selectionDone = false;

    private OnLoadListListener onLoadListListener;
    private OnSelectResultListener onSelectResultListener;

    /**
     * Distinct first letters of the shown list in order of first appearance, shared by the sidebar
     * index and updateHeader.
     */
    private ArrayList<String> letters;
    /**
     * Rows of the shown list: a type 0 header before the first item of each letter, then a type 1
     * row for every item, so indexes here match adapter positions.
     */
    private ArrayList<WrappedItem> items;

    private int cacheMaxSize = 20; // 缓存多少个列表
    private int cacheEvictCount = 5;// 每次缓存淘汰多少个
    /**
     * Insertion-ordered, so the entries iterated first in cacheList are the oldest stored; the key
     * is the parent's unique id, null for the top level, which LinkedHashMap accepts.
     */
    private LinkedHashMap<String, ArrayList<IndexedItem>> listCache = new LinkedHashMap<>();

    public SelectMultiTitleList(Context context) {
        super(context);
        init();
    }

    public SelectMultiTitleList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflates into this layout itself; the included head view is bound separately to get a
        // typed handle on the floating header.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.common_select_multi_title_list, this, true);
        headBinding = DataBindingUtil.bind(binding.includedHead.getRoot());

        // Every scroll event recomputes the floating header and the sidebar highlight.
        binding.rvContent.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateHeader();
            }
        });
        binding.rvContent.setRefreshEnable(false);

        //list右侧的索引
        binding.sidebar.setOnSelectItemListener(new SideBar.OnItemSelectListener() {

            @Override
            public void onSelectionCleared() {
                binding.tvCurrentLetter.setVisibility(GONE);
            }

            @Override
            public void onItemSelected(int position) {
                if (letters == null) return;
                String selectedLetter = letters.get(position);
                // Checks only header rows for the tapped letter and puts the first match at the
                // top edge; the overlay letter is shown even when no header matches.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getViewType() == 0) {
                        // head
                        String headLetter = items.get(i).getItem().getFirstLetter();
                        if (selectedLetter.equals(headLetter)) {
                            RecyclerView.LayoutManager layoutManager = binding.rvContent.getRecyclerView().getLayoutManager();
                            if (layoutManager instanceof LinearLayoutManager)
                                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }
                binding.tvCurrentLetter.setText(selectedLetter);
                binding.tvCurrentLetter.setVisibility(View.VISIBLE);
            }
        });

        initContentAdapter();
    }

    private void initContentAdapter() {
        //right Content
        contentAdapter = new ContentAdapter();
        contentAdapter.setItemChildClickListener(new BaseMvvmMultiAdapter.ItemChildClickListener<WrappedItem>() {
            @Override
            public void onItemChildClick(View childView, WrappedItem item, int viewType, int position) {
                // Only taps on a content row's clayout_content view count, and none once
                // selectionDone is set.
                if (selectionDone) return;
                // 点击了内容
                if (viewType == 1 && childView.getId() == R.id.clayout_content) {
                    List<IndexedItem> data = titleAdapter.getData();
                    // 先把TitleList中，从点击的位置往后的数据删掉
                    for (int i = data.size() - 1; i >= 0; i--) {
                        if (i >= selectedPosition - 1) {
                            if (!(data.get(i) instanceof PlaceholderItem)) {
                                data.remove(i);
                            }
                        }
                    }
                    boolean needAddPlaceholder = true;
                    int count = 0;
                    // Counts the real titles left and notes whether a placeholder is present.
                    for (IndexedItem indexedItem : data) {
                        if (indexedItem instanceof PlaceholderItem) {
                            needAddPlaceholder = false;
                        } else {
                            count++;
                        }
                    }
                    // With maxTitleCount 3, a tap while two real titles remain completes the path:
                    // the trailing placeholder is dropped, the item appended and the list
                    // reported; the listener gets titleAdapter's own data list.
                    if (count >= maxTitleCount - 1) {
                        // 已经到链路的尽头
                        if (!needAddPlaceholder) {
                            data.remove(data.size() - 1);
                        }
                        data.add(item.getItem());
                        selectionDone = true;
                        if (onSelectResultListener != null) {
                            onSelectResultListener.onResultSelected(titleAdapter.getData());
                        }
                    } else {
                        if (count < maxTitleCount - 1) {
                            if (needAddPlaceholder) {
                                data.add(new PlaceholderItem());
                            }
                            // The new item goes in before the placeholder, so the placeholder
                            // stays last and stands for the next level still to choose.
                            data.add(data.size() - 1, item.getItem());
                        }
                    }

                    // A path ending in a placeholder selects it, which loads the children of the
                    // item just added; a completed path only highlights the final item in the
                    // current list.
                    selectedPosition = titleAdapter.getData().size();
                    if (data.get(data.size() - 1) instanceof PlaceholderItem) {
                        selectTitle(selectedPosition - 1);
                    } else {
                        if (contentAdapter != null) {
                            contentAdapter.setSelectedItem(data.get(data.size() - 1));
                        }
                    }
                    titleAdapter.notifyDataSetChanged();
                    titleAdapter.setSelectedPosition(titleAdapter.getData().size() - 1);
                    // 滚到列表末位
                    binding.rvTitles.getLayoutManager().scrollToPosition(titleAdapter.getData().size() - 1);
                }
            }
        });
        binding.rvContent.setAdapter(contentAdapter);
    }

    /**
     * first is the parent whose children are wanted (null for the top level) and the cache key;
     * second is the item to highlight. On a hit the cached list is shown at once. On a miss the
     * refresh callback is replaced so it captures these two items, and the started refresh clears
     * the list and asks OnLoadListListener to load it.
     */
    private void requestList(final IndexedItem first, final IndexedItem second) {
        String key = getUniqueIdOf(first);
        ArrayList<IndexedItem> list = listCache.get(key);
        if (list != null) {
            clearList();
            populateList(list, second);
        } else {
            this.binding.rvContent.setOnRefreshListener(new RefreshableRecyclerView.OnRefreshPageListener() {
                @Override
                public void onRefreshPage(boolean pullToRefresh, int pageNumber) {
                    clearList();
                    if (onLoadListListener != null) {
                        onLoadListListener.onLoadList(first, second);
                    }
                }
            });
            startRefresh();
        }
    }

    /**
     * Keeps the floating header showing the letter of the first visible row, hiding it when
     * nothing is laid out or row 0 is fully visible. If the first fully visible row is itself a
     * header whose top lies within one header height of the list top, the floating header is
     * shifted up by the overlap so the incoming header pushes it out: with height 40 and top 25,
     * topMargin becomes -15. Otherwise it sits at margin 0.
     */
    private void updateHeader() {
        if (items == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvContent.getRecyclerView().getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
            headBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        if (firstCompletelyVisibleItemPosition == 0) {// 当前没有滚动
            // 隐藏
            headBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        headBinding.getRoot().setVisibility(View.VISIBLE);

        boolean updatedHeadPosition = false;
        // 更新浮部条的位置，和对应的字母
        if (items.get(firstCompletelyVisibleItemPosition).getViewType() == 0) {// 是head
            RecyclerView.ViewHolder complVisibleHolder = binding.rvContent.getRecyclerView().findViewHolderForAdapterPosition(firstCompletelyVisibleItemPosition);
            int topItemHeadTop = complVisibleHolder.itemView.getTop();
            if (topItemHeadTop <= complVisibleHolder.itemView.getHeight()) {// 需要将浮层滚动出屏幕
                headBinding.letterView.setText(items.get(firstVisibleItemPosition).getItem().getFirstLetter());
                int offset = topItemHeadTop - complVisibleHolder.itemView.getHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headBinding.getRoot().getLayoutParams();
                layoutParams.topMargin = offset;
                // The new margin takes effect through a layout request posted to the message queue
                // instead of one made inside the scroll callback.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headBinding.getRoot().requestLayout();
                    }
                }, 0);
                updatedHeadPosition = true;
            }
        }
        if (!updatedHeadPosition) {
            headBinding.letterView.setText(items.get(firstVisibleItemPosition).getItem().getFirstLetter());
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headBinding.getRoot().getLayoutParams();
            layoutParams.topMargin = 0;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    headBinding.getRoot().requestLayout();
                }
            }, 0);
        }

        // Also moves the sidebar highlight to the letter of the first visible row.
        WrappedItem wrappedItem = items.get(firstVisibleItemPosition);
        if (wrappedItem != null) {
            String letter = wrappedItem.getItem().getFirstLetter();
            for (int i = 0; i < letters.size(); i++) {
                if (letters.get(i).equals(letter)) {
                    binding.sidebar.setSelectedPosition(i);
                    break;
                }
            }
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headBinding.getRoot().getLayoutParams();
    }

    private void populateList(ArrayList<IndexedItem> list, IndexedItem selected) {
        if (list == null) return;
        ArrayList<WrappedItem> items = new ArrayList<>();
        ArrayList<String> letters = new ArrayList<>();
        // A header wraps the first item seen with a new letter, so a letter that reappears later
        // gets no second header and items group under headers only as far as the input keeps equal
        // letters together.
        for (IndexedItem indexedItem : list) {
            String letter = indexedItem.getFirstLetter();
            if (!letters.contains(letter)) {
                letters.add(letter);
                items.add(new WrappedItem(0, indexedItem));
            }
            items.add(new WrappedItem(1, indexedItem));
        }
        this.letters = letters;
        setLetters(letters);
        this.items = items;

        // Set without notification because the rows are replaced right after and pick up the
        // highlight when bound.
        contentAdapter.setSelectedItemQuietly(selected);
        this.binding.rvContent.setItems(true, items);

        int position = 0;
        boolean found = false;
        for (int i = 0; i < this.items.size(); i++) {
            if (selected != null && this.items.get(i).getViewType() == 1 && this.items.get(i).getItem().getUniqueId() != null &&
                    this.items.get(i).getItem().getUniqueId().equals(selected.getUniqueId())) {
                position = i;
                found = true;
                break;
            }
        }
        boolean scrolled = false;
        if (found) {
            // Scrolls to the row before the selected one so its header or a preceding item stays
            // visible above it: in [header A, a1, header B, b1] with b1 selected, position 3 puts
            // header B at the top. Otherwise the list goes to the top.
            if (position > 0) {
                RecyclerView.LayoutManager layoutManager = binding.rvContent.getRecyclerView().getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position - 1, 0);
                    scrolled = true;
                }
            }
        }
        if (!scrolled && this.items.size() > 0) {
            binding.rvContent.getRecyclerView().scrollToPosition(0);
        }
    }

    private void showStatus(String statusMsg) {
        binding.rvContent.showError(statusMsg);
    }

    private void setLetters(ArrayList<String> letters) {
        this.binding.sidebar.setData(letters);
    }

    private String getUniqueIdOf(IndexedItem indexedItem) {
        return indexedItem == null ? null : indexedItem.getUniqueId();
    }

    /**
     * A placeholder stands for the next level, so it shows the children of the title before it, or
     * the top level when it is the only slot, with nothing highlighted; a real title shows its
     * siblings, the children of the previous title or the top level, with itself highlighted.
     */
    private void selectTitle(int position) {
        IndexedItem indexedItem = titleAdapter.getData().get(position);
        if (indexedItem instanceof PlaceholderItem) {
            boolean isOnlyPlaceholder = titleAdapter.getData().size() == 1;
            if (!isOnlyPlaceholder) {
                requestList(titleAdapter.getData().get(position - 1), null);
            } else {
                requestList(null, null);
            }
        } else {
            if (position - 1 >= 0) {
                requestList(titleAdapter.getData().get(position - 1), indexedItem);
            } else {
                requestList(null, indexedItem);
            }
        }
    }

    private void clearList() {
        binding.sidebar.clear();
        // Halts any running scroll before the sidebar and adapter are emptied.
        binding.rvContent.getRecyclerView().stopScroll();
        contentAdapter.getData().clear();
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * Starts a new path: a new title adapter is attached, the given titles copied in, and a
     * placeholder appended while the path is shorter than maxTitleCount; then the last slot is
     * selected and its list loaded. [A] becomes [A, placeholder] with selectedPosition 2, and A's
     * children are requested; an empty list becomes [placeholder] and loads the top level. Three
     * titles get no placeholder and show the last one among its siblings, with selectionDone still
     * false.
     */
    public void setTitleList(ArrayList<IndexedItem> list) {
        selectionDone = false;
        titleAdapter = new HorizontalSelectTitleAdapter();
        titleAdapter.setOnTitleSelectListener(new HorizontalSelectTitleAdapter.OnTitleSelectListener() {
            @Override
            public void onTitleSelected(int position) {
                if (selectionDone) {
                    return;
                }
                // Converts the tapped index to the one-based selectedPosition that the content
                // click handler truncates from.
                selectedPosition = position + 1;
                selectTitle(selectedPosition - 1);
            }
        });
        binding.rvTitles.setAdapter(titleAdapter);

        titleAdapter.getData().clear();
        titleAdapter.getData().addAll(list);
        if (titleAdapter.getData().size() < maxTitleCount) {
            titleAdapter.getData().add(new PlaceholderItem());
        }

        selectedPosition = titleAdapter.getData().size();
        if (selectedPosition - 1 >= 0) {
            titleAdapter.setSelectedPosition(selectedPosition - 1);
        }

        selectTitle(selectedPosition - 1);
        titleAdapter.notifyDataSetChanged();
    }

    public void startRefresh() {
        binding.rvContent.refresh();
    }

    public void setOnLoadListListener(OnLoadListListener onLoadListListener) {
        this.onLoadListListener = onLoadListListener;
    }

    public void setOnSelectResultListener(OnSelectResultListener listener) {
        this.onSelectResultListener = listener;
    }

    public void setStatus(String statusMsg) {
        showStatus(statusMsg);
    }

    /**
     * Stores a loaded list under its parent's id and shows it with selected highlighted. When the
     * cache holds exactly cacheMaxSize entries, the cacheEvictCount oldest keys are collected
     * first and removed afterwards, since removing while iterating the entry set would throw; 20
     * entries drop to 15 before the put. Storing under an existing key keeps that key's old place
     * in the order.
     */
    public void cacheList(IndexedItem currentParent, ArrayList<IndexedItem> list, IndexedItem selected) {
        String key = getUniqueIdOf(currentParent);

        if (listCache.size() == cacheMaxSize) {
            Set<Map.Entry<String, ArrayList<IndexedItem>>> entries = listCache.entrySet();
            ArrayList<String> deletes = new ArrayList<>();
            int count = 0;
            for (Map.Entry<String, ArrayList<IndexedItem>> entry : entries) {
                count++;
                if (count > cacheEvictCount) {
                    break;
                }
                deletes.add(entry.getKey());
            }
            for (String delete : deletes) {
                listCache.remove(delete);
            }
        }

        listCache.put(key, list);
        populateList(list, selected);
    }

    /**
     * Receives the parent whose children are needed (null for the top level) and the item to
     * highlight; the result is shown once handed back through cacheList.
     */
    public interface OnLoadListListener {
        void onLoadList(IndexedItem parent, IndexedItem last);
    }

    /**
     * Receives the completed path as titleAdapter's live data list.
     */
    public interface OnSelectResultListener {
        void onResultSelected(List<IndexedItem> list);
    }
}
