/*
 * Copies the "text" string argument into the target fragment's text field. It throws if the
 * fragment has no arguments Bundle.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ScrollMessageViewDialogFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ScrollMessageViewDialogFragment substitute = (ScrollMessageViewDialogFragment)target;
        substitute.text = substitute.getArguments().getString("text");

    }
}
