/*
 * Base adapter for BaseQuickAdapter lists whose item layouts use DataBinding. Each convert call
 * binds the holder's item view and sets the row's item under BR.item. It then hands the typed
 * binding to convertItem or convertItemPayload and executes pending bindings, so the row updates
 * at once. bindChildClick and bindViewClick send clicks through ClickBinder to the adapter's
 * item-child click listener, with a position counted in the data list.
 */
package com.pelvelix.butler.base.base;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.utils.ClickBinder;
import com.xuexiang.xui.utils.ClickListener;

import java.util.ArrayList;
import java.util.List;

import databinding.BR;

public class BaseMvvmAdapter<T,VB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseViewHolder> {


    public BaseMvvmAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseMvvmAdapter(int layoutResId){
        // Starts with an empty ArrayList so items can be added later.
        super(layoutResId,new ArrayList<>());
    }



    public void bindChildClick(final BaseViewHolder holder, @IdRes int viewId) {
        // The view is looked up inside this row's item view.
        ClickBinder.bindClick(holder.itemView.findViewById(viewId), new ClickListener() {
            @Override
            public void onDoClick(View v) {
                // Clicks are dropped while no child-click listener is set.
                if (getOnItemChildClickListener() != null) {
                    // The position is read at click time and made relative to the data by removing
                    // headers: adapter position 3 with 1 header gives data index 2.
                    getOnItemChildClickListener().onItemChildClick(BaseMvvmAdapter.this, v, holder.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        });
    }

    public void bindViewClick(final BaseViewHolder holder, View view) {
        ClickBinder.bindClick(view, new ClickListener() {
            @Override
            public void onDoClick(View v) {
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(BaseMvvmAdapter.this, v, holder.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        });
    }




    @Override
    protected final void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.item, item);
        try {
            // An exception from the subclass hook is printed, and pending bindings still run.
            convertItem(helper, (VB) binding, item);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs after the hook, so values set in convertItem are applied in the same pass.
        binding.executePendingBindings();
    }


    @Override
    protected void convert(BaseViewHolder helper, T item, List<?> payloads) {
        super.convert(helper, item, payloads);
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // Same steps as the plain convert, but with the payload list passed to the hook.
        binding.setVariable(BR.item, item);
        try {
            convertItemPayload(helper, (VB) binding, item,payloads);
        }catch (Exception e){
            e.printStackTrace();
        }
        binding.executePendingBindings();
    }


    /**
     * A no-op by default, so a row can rely on layout expressions alone.
     */
    protected void convertItem(BaseViewHolder helper, VB binding, T item) {

    }
    protected void convertItemPayload(BaseViewHolder helper, VB binding, T item,List<?> payloads) {

    }
}
