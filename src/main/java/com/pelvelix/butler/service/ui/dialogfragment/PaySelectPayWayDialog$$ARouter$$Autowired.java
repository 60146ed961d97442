/*
 * Copies the Serializable stored under "paymentData" in the target dialog's arguments into its
 * paymentData field. The arguments Bundle must exist before inject runs, or getArguments() returns
 * null and the call throws.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import com.pelvelix.butler.service.bean.service.PaymentData;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PaySelectPayWayDialog$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PaySelectPayWayDialog substitute = (PaySelectPayWayDialog)target;
        substitute.paymentData = (PaymentData)substitute.getArguments().getSerializable("paymentData");

    }
}
