package com.pelvelix.butler.base.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;

import java.util.List;

import app.common.MultiItemEntity;

import databinding.BR;

public class BaseMvvmMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    /**
     * Raw type; set only through the setter below.
     */
    private ItemChildClickListener itemChildClickListener;

    public BaseMvvmMultiAdapter() {
    }
    public BaseMvvmMultiAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        // Items that are not MultiItemEntity all share view type 0.
        if (data.get(position) instanceof MultiItemEntity) {
            return ((MultiItemEntity) data.get(position)).getViewType();
        } else {
            return 0;
        }
    }

    public void setItemChildClickListener(ItemChildClickListener<T> itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

    public interface ItemChildClickListener<T> {
        /**
         * Callback method to be invoked when an item in this view has been
         * clicked.
         * @param view The view whithin the ItemView that was clicked
         * @param data The data of this vlew that was clicked
         * @param adapterPosition 这个布局在原列表的位置
         */
        void onItemChildClick(View view,T data, int itemPosition,int adapterPosition);
    }

    /**
     * 多类型的item提供者
     */
    public static  abstract class ItemProvider<T,VB extends ViewDataBinding> extends com.chad.library.adapter.base.provider.BaseItemProvider<T> {


        private VB binding;

        @Override
        public void convert(BaseViewHolder helper, T  item) {
            // On failure the error is printed and convertItem is skipped for this row.
            try {
                binding = DataBindingUtil.bind(helper.itemView);
                binding.setVariable(BR.item, item);
                binding.executePendingBindings();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            convertItem(binding, item, helper);

        }



        @Override
        public void convert(BaseViewHolder helper, T item, List<?> payloads) {
            try {
                // Same binding steps as a full bind, followed by the payload hook.
                binding = DataBindingUtil.bind(helper.itemView);
                binding.setVariable(BR.item, item);
                binding.executePendingBindings();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            convertItemPayload(binding, item, helper,payloads);
        }

        /**
         * 为item内指定id的控件绑定点击事件
         */
        protected void bindClickById(BaseViewHolder viewHolder, int viewId) {
            View view = viewHolder.getView(viewId);
            bindClickListener(viewHolder,view);
        }

        /**
         * Clicks are ignored while getAdapter() returns null or no listener is set. The item is read from
         * c()'s data at the holder's current adapter position. The listener also receives getItemViewType().
         */
        protected void bindClickListener(BaseViewHolder holder,View view) {
            ClickBinder.bindClick(view, new ClickListener() {
                @Override
                public void onDoClick(View v) {
                    BaseMvvmMultiAdapter adapter = (BaseMvvmMultiAdapter) getAdapter();
                    if (adapter != null) {
                        if (adapter.itemChildClickListener != null) {

                            int adapterPosition = holder.getAdapterPosition();
                            if (adapterPosition == RecyclerView.NO_POSITION) {
                                return;
                            }
                            T item = (T) getAdapter().getData().get(adapterPosition);
                            adapter.itemChildClickListener.onItemChildClick(v, item,getItemViewType(),adapterPosition);
                        }
                    }
                }
            });
        }


        protected void convertItem(VB binding, T item,BaseViewHolder holder) {

        }

        protected void convertItemPayload(VB binding, T item,BaseViewHolder holder, List<?> payloads) {
        }
    }

}
