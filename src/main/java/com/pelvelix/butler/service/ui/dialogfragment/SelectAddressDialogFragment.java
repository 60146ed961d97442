/*
 * Lets the user drill down an address tree held in the view model, level by level, through a
 * SelectMultiTitleList. When the list asks for a level, onLoadList finds the selected node by id
 * with a breadth-first search. It then turns that node's children into AreaItems tagged with an
 * uppercase initial, sorts them by that initial and caches them on the list. When the list reports
 * a finished selection, every AddressSelectListener receives the chosen AreaItems and the dialog
 * dismisses 350 ms later. The starting title chain comes from the "titles" argument.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;

import text.ShapeModifier;

import com.pelvelix.butler.base.base.BaseCustomDialogFragment;
import com.pelvelix.butler.common.bean.AddressItemBean;
import com.pelvelix.butler.common.views.multilist.SelectMultiTitleList;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.AreaItem;
import com.pelvelix.butler.service.databinding.ServiceDialogSelectAddressBinding;
import com.pelvelix.butler.service.viewmodel.SelectAddressViewModel;
import com.xuexiang.xui.utils.ClickListener;

import list.item.IndexedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class SelectAddressDialogFragment extends BaseCustomDialogFragment<ServiceDialogSelectAddressBinding, SelectAddressViewModel> implements ClickListener {

    /**
     * Title chain passed in as "titles"; initViews replaces null with an empty list before it is
     * handed to the list view.
     */
    private ArrayList<AreaItem> areaList;

    /**
     * A null id means the top level. It returns a synthetic root whose children are the whole
     * list; otherwise it returns the first node with that id in breadth-first order, or null.
     */
    private AddressItemBean findAddressById(String id, ArrayList<AddressItemBean> addresses) {
        if (id == null) {
            AddressItemBean root = new AddressItemBean();
            root.setCityList(addresses);
            return root;
        }

        // Breadth-first search through the address tree
        Queue<AddressItemBean> addressQueue = new LinkedBlockingQueue<>();
        for (int i = 0; i < addresses.size(); i++) {
            addressQueue.offer(addresses.get(i));
        }
        AddressItemBean item;
        do {
            item = addressQueue.poll();
            // An empty queue means every node was visited without a match.
            if (item == null) {
                return null;
            }
            if (id.equals(item.getId())) {
                return item;
            }
            List<AddressItemBean> subList = item.getCityList();
            if (subList != null && subList.size() > 0) {
                for (int i = 0; i < subList.size(); i++) {
                    addressQueue.offer(subList.get(i));
                }
            }
        } while (true);
    }

    private void notifyAreaSelected(ArrayList<AreaItem> areaList) {
        List<AddressSelectListener> listeners = getListeners(AddressSelectListener.class);
        if (listeners != null) {
            for (AddressSelectListener listener : listeners) {
                listener.onAreaSelected(areaList);
            }
        }
    }

    @Override
    protected void readArguments(Bundle args) {
        // Unchecked cast; the argument must hold an ArrayList of AreaItem or the later casts fail.
        areaList = (ArrayList<AreaItem>) args.getSerializable("titles");
    }

    @Override
    protected void initData() {
        binding.addressList.setTitleList(areaList);
    }

    @Override
    protected void initView() {
        // Each new address tree resets the list's titles to the starting chain.
        viewModel.getAddressItems().observe(this, new Observer<ArrayList<AddressItemBean>>() {
            @Override
            public void onChanged(ArrayList<AddressItemBean> addressItems) {
                binding.addressList.setTitleList(areaList);
            }
        });
        viewModel.getAddressText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.addressList.setStatus(s);
            }
        });
    }

    @Override
    protected boolean isBottomSheetStyle() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.service_dialog_select_address;
    }

    @Override
    protected void initViews(View view) {
        binding.setClickHandler(this);
        binding.addressList.setOnSelectResultListener(new SelectMultiTitleList.OnSelectResultListener() {
            @Override
            public void onResultSelected(List<IndexedItem> items) {
                // The list only holds items built in onLoadList, so each one is an AreaItem.
                ArrayList<AreaItem> areas = new ArrayList<>();
                for (IndexedItem areaItem : items) {
                    areas.add((AreaItem) areaItem);
                }
                notifyAreaSelected(areas);
                // Dismiss is delayed 350 ms after listeners are notified.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 350);
            }
        });
        binding.addressList.setOnLoadListListener(new SelectMultiTitleList.OnLoadListListener() {
            @Override
            public void onLoadList(IndexedItem selectedTitleItem, IndexedItem title) {
                ArrayList<AddressItemBean> addressList = viewModel.getAddressItems().getValue();
                // With no tree loaded yet, the view model's addresses are cleared and no level is
                // cached.
                if (addressList == null) {
                    viewModel.clearAddresses();
                    return;
                }
                // The first level has no selected parent, so id stays null and findAddressById
                // returns the synthetic root.
                String id = null;
                if (selectedTitleItem != null) {
                    AreaItem areaItem = (AreaItem) selectedTitleItem;
                    id = areaItem.getId();
                }
                AddressItemBean parent = findAddressById(id, addressList);
                if (parent != null) {
                    List<AddressItemBean> children = parent.getCityList() != null ? parent.getCityList() : new ArrayList<AddressItemBean>();
                    ArrayList<AreaItem> areas = new ArrayList<>();
                    for (AddressItemBean item : children) {
                        String firstLetter = null;
                        // The initial is taken from the first letter of the converted first
                        // character, upper-cased; blank names or an empty conversion fall back to
                        // "#".
                        if (item.getName() != null && item.getName().trim().length() > 0) {
                            String firstChar = item.getName().substring(0, 1);
                            String pinyin = ShapeModifier.getInstance().convert(firstChar);
                            if (pinyin != null && pinyin.length() > 0) {
                                firstLetter = pinyin.substring(0, 1).toUpperCase();
                            }
                            // 重 has more than one reading; Chongqing is indexed under C
                            if (item.getName().startsWith("重庆")) {
                                firstLetter = "C";
                            }
                        }
                        if (firstLetter == null)
                            firstLetter = "#";
                        areas.add(new AreaItem(item.getName(), item.getId(), firstLetter));
                    }

                    // Sorts by initial only. "#" (0x23) sorts before "A", and Collections.sort is
                    // stable, so items sharing a letter keep the tree's order.
                    Collections.sort(areas, new Comparator<AreaItem>() {
                        @Override
                        public int compare(AreaItem o1, AreaItem o2) {
                            return o1.getFirstLetter().compareTo(o2.getFirstLetter());
                        }
                    });

                    // Caches the sorted children under the chosen parent for the requesting title.
                    binding.addressList.cacheList(selectedTitleItem, areas, title);
                } else {
                    // No node matched the selected id, so the list shows a failure status instead
                    // of children.
                    binding.addressList.setStatus("查找失败");
                }

            }
        });
        if (areaList == null) {
            areaList = new ArrayList<>();
        }
    }

    @Override
    public void onDoClick(View v) {
        // Only the close icon is handled here.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Receives the full chosen chain, in the order the list reported it.
     */
    public interface AddressSelectListener {
        void onAreaSelected(ArrayList<AreaItem> areaItemList);
    }

}
