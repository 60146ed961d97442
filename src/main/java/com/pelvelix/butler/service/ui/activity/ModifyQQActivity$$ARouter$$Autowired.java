/*
 * Fills the package-private qq field of ModifyQQActivity from the intent's "qq" string extra when
 * inject is called with that activity.
 */
package com.pelvelix.butler.service.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects the "qq" intent extra into {@link ModifyQQActivity}.
 */
public class ModifyQQActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a ModifyQQActivity, or the cast throws ClassCastException.
        ModifyQQActivity substitute = (ModifyQQActivity)target;
        // A missing extra leaves the field null, because getStringExtra returns null for absent
        // keys.
        substitute.qq = substitute.getIntent().getStringExtra("qq");
    }
}
