/*
 * Bottom-sheet dialog that lets the user pick a WeChat or Alipay entry from paymentData's method
 * list and reports the choice. initViews hides both rows first, then bindPaymentMethods shows only
 * the rows whose item has a matching jump value and pre-checks one of them. The two text rows act
 * as a radio pair, because the checkboxes themselves are made non-clickable. Pressing btn_pay
 * hands requestCode, paymentData and the checked item to every PayListener, then dismisses.
 * paymentData is assigned from the "paymentData" argument by the ARouter Autowired injector, not
 * by readArguments.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;

import com.pelvelix.butler.base.base.BaseBottomSheetDialogFragment;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.PaymentData;
import com.pelvelix.butler.service.bean.service.PaymentMethodItemBean;
import com.pelvelix.butler.service.databinding.ServiceDialogPaySelectPayWayBinding;
import com.pelvelix.butler.service.viewmodel.PaySelectPayWayViewModel;
import com.xuexiang.xui.utils.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class PaySelectPayWayDialog extends BaseBottomSheetDialogFragment<ServiceDialogPaySelectPayWayBinding, PaySelectPayWayViewModel> implements ClickListener {

    /**
     * Package-private so the generated injector in the same package can assign it directly.
     */
    PaymentData paymentData;

    /**
     * Set by bindPaymentMethods to the last list entry whose jump is "payment_wx", and returned to
     * listeners when the WeChat box is checked.
     */
    private PaymentMethodItemBean wechatPayItem;
    private PaymentMethodItemBean aliPayItem;

    private void onCloseClick(View view) {
        this.dismiss();
    }

    /**
     * Checks WeChat and unchecks Alipay, so at most one box is ever checked.
     */
    private void onWechatSelected(View view) {
        binding.wechatCheckBox.setChecked(true);
        binding.alipayCheckBox.setChecked(false);
    }

    private void onAliSelected(View view) {
        binding.wechatCheckBox.setChecked(false);
        binding.alipayCheckBox.setChecked(true);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.service_dialog_pay_select_pay_way;
    }


    @Override
    protected void readArguments(Bundle arguments) {
    }

    @Override
    protected boolean shouldExpand() {
        return true;
    }

    @Override
    protected void initViews(View view) {
        // Without paymentData the views are left with no listeners and both rows keep their layout
        // visibility.
        if (paymentData == null)
            return;
        binding.head.setOnBackListener(v -> onCloseClick(v));

        // Passes the order's pay amount to the view model.
        viewModel.setSelectedPayWay(paymentData.getPay_amount());

        binding.setClickHandler(this);

        // Both rows start hidden; bindPaymentMethods reveals only the methods present in the list.
        binding.wechatText.setVisibility(View.GONE);
        binding.wechatCheckBox.setVisibility(View.GONE);

        binding.alipayText.setVisibility(View.GONE);
        binding.alipayCheckBox.setVisibility(View.GONE);

        // The boxes can't be toggled directly, so selection changes only through the text-row
        // listeners below.
        binding.alipayCheckBox.setClickable(false);
        binding.wechatCheckBox.setClickable(false);

        binding.wechatText.setOnClickListener(v -> onWechatSelected(v));
        binding.alipayText.setOnClickListener(v -> onAliSelected(v));

        bindPaymentMethods(paymentData.getMethod_list());
    }

    private void bindPaymentMethods(ArrayList<PaymentMethodItemBean> paymentList) {
        // An empty or null list leaves both rows hidden and nothing checked, so btn_pay notifies
        // no listener.
        if (paymentList == null || paymentList.size() == 0)
            return;
        wechatPayItem = null;
        for (PaymentMethodItemBean item : paymentList) {
            if (item == null)
                continue;
            // When the list holds several "payment_wx" items, the later one overwrites the
            // earlier, so the last match wins.
            if (item.getJump().equals("payment_wx")) {
                wechatPayItem = item;
            }
            if (item.getJump().equals("payment_ali")) {
                aliPayItem = item;
            }
        }
        if (wechatPayItem != null) {
            binding.wechatText.setText(wechatPayItem.getPayment_method_name());
            binding.wechatText.setVisibility(View.VISIBLE);
            binding.wechatCheckBox.setVisibility(View.VISIBLE);
        }
        if (aliPayItem != null) {
            binding.alipayText.setText(aliPayItem.getPayment_method_name());
            binding.alipayText.setVisibility(View.VISIBLE);
            binding.alipayCheckBox.setVisibility(View.VISIBLE);
        }
        // WeChat is the default when both exist; Alipay is checked only when no WeChat item was
        // found.
        if (wechatPayItem != null) {
            binding.wechatCheckBox.setChecked(true);
        } else if (aliPayItem != null) {
            binding.alipayCheckBox.setChecked(true);
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDoClick(View v) {
        // The layout binds this dialog as its click handler, so every bound view arrives here;
        // only btn_pay acts.
        if (v.getId() == R.id.btn_pay) {
            List<PayListener> listeners = getListeners(PayListener.class);
            if (listeners != null) {
                for (PayListener listener : listeners) {
                    // If neither box is checked, the listener is skipped but the dialog still
                    // dismisses.
                    if (binding.wechatCheckBox.isChecked()) {
                        listener.onPayConfirmed(requestCode, paymentData, wechatPayItem);
                    } else if (binding.alipayCheckBox.isChecked()) {
                        listener.onPayConfirmed(requestCode, paymentData, aliPayItem);
                    }
                }
            }
            dismiss();
        }

    }

    /**
     * Implemented by whatever getListeners returns; paymentMethodItem is the matched list entry
     * for the checked row.
     */
    public interface PayListener {
        void onPayConfirmed(int requestCode, PaymentData paymentData, PaymentMethodItemBean paymentMethodItem);
    }
}
