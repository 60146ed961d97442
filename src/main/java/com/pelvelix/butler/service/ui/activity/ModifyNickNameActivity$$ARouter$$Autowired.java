/*
 * Fills the package-private nickName field of ModifyNickNameActivity from the intent's "nickName"
 * string extra when inject is called with that activity.
 */
package com.pelvelix.butler.service.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects the "nickName" intent extra into {@link ModifyNickNameActivity}.
 */
public class ModifyNickNameActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a ModifyNickNameActivity, or the cast throws ClassCastException.
        ModifyNickNameActivity substitute = (ModifyNickNameActivity)target;
        // A missing extra leaves the field null, because getStringExtra returns null for absent
        // keys.
        substitute.nickName = substitute.getIntent().getStringExtra("nickName");
    }
}
