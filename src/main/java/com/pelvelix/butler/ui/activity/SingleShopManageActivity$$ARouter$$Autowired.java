/*
 * Copies the launching intent's extras into a SingleShopManageActivity. The "name" extra becomes
 * its title and the "id" extra becomes its shopId. A missing extra leaves the matching field null.
 */
package com.pelvelix.butler.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SingleShopManageActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SingleShopManageActivity substitute = (SingleShopManageActivity) target;
        substitute.title = substitute.getIntent().getStringExtra("name");
        substitute.shopId = substitute.getIntent().getStringExtra("id");
    }
}
