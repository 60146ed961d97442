/*
 * Shows nine fixed industry categories in a three-column grid. selectMode is read from the
 * launching intent. Tapping a category opens a name-entry dialog when selectMode is true.
 * Otherwise it returns the chosen bean to the caller with RESULT_OK and finishes. The back button
 * finishes without setting a result.
 */
package com.pelvelix.butler.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.butler.R;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.common.mvvm.dialog.EditContentDialogFragment;
import com.pelvelix.butler.databinding.ActivityIndustryClassifiesBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.xui.utils.ClickListener;

import bean.IndustryClassBean;

public class IndustryClassifiesActivity extends MvvmBaseActivity<ActivityIndustryClassifiesBinding, MvvmBaseViewModel> implements ClickListener, EditContentDialogFragment.OnConfirmListener {
    private IndustryClassAdapter adapter;
    private boolean selectMode;

    @Override
    protected void afterBinding() {
        super.afterBinding();
        Intent intent = getIntent();
        // The flag defaults to false when the extra is absent. A launch without it therefore
        // behaves as a picker that returns the tapped category.
        selectMode = intent.getBooleanExtra("boolean_flag", false);
    }

    @Override
    protected void initView() {
        binding.setHandler(this);
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        adapter = new IndustryClassAdapter();
        // A span count of 3 lays the nine categories out as three rows of three.
        binding.classifyList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.classifyList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public void onDoClick(View view) {
        // The view is compared by identity rather than by id, so only the bound backButton
        // instance finishes the activity.
        if (view == binding.backButton) {
            finish();
        }
    }

    @Override
    protected void initListener() {
        // The ids 0 to 8 follow insertion order, so each bean's id equals its adapter position.
        // For example, position 4 holds id 4.
        adapter.addData(new IndustryClassBean(0, "烟酒食品", R.mipmap.ic_wine));
        adapter.addData(new IndustryClassBean(1, "家电数码", R.mipmap.ic_dianshiji));
        adapter.addData(new IndustryClassBean(2, "服装箱包", R.mipmap.ic_xiangzi));
        adapter.addData(new IndustryClassBean(3, "五金建材", R.mipmap.ic_wujinzhizuo));
        adapter.addData(new IndustryClassBean(4, "电脑办公", R.mipmap.ic_computer));
        adapter.addData(new IndustryClassBean(5, "日化用品", R.mipmap.ic_yongpin));
        adapter.addData(new IndustryClassBean(6, "文体图书", R.mipmap.ic_shuben));
        adapter.addData(new IndustryClassBean(7, "汽车汽配", R.mipmap.ic_qiche));
        adapter.addData(new IndustryClassBean(8, "其他行业", R.mipmap.ic_qita));
    }

    @Override
    protected void initData() {

    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks from other views are ignored. Only item_view, which the adapter registers,
        // is handled.
        if(view.getId() == R.id.item_view) {
            IndustryClassBean industryClass = (IndustryClassBean) adapter.getItem(position);
            if (selectMode) {
                showEditDialog(industryClass);
            } else {
                Intent intent = new Intent();
                // The bean is stored under the key "bean". For putExtra to accept it,
                // IndustryClassBean must be Parcelable or Serializable.
                intent.putExtra("bean", industryClass);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    private void showEditDialog(IndustryClassBean industryClass) {
        // The builder receives this activity, which implements OnConfirmListener, together with
        // request code 10001 and a title and hint taken from string resources.
        EditContentDialogFragment.newBuilder(this, 10001)
                .setTitle(getString(R.string.name_titles))
                .setHint(getString(R.string.input_shop_name_hit))
                .show();

    }

    @Override
    public void onConfirm(int requestCode, String content, Bundle bundle) {

    }
}
