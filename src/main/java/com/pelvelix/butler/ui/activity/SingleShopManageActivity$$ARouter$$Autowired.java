package com.pelvelix.butler.ui.activity;

import app.callback.f_2;

import router.h_2;

import p.a_2;

public class SingleShopManageActivity$$ARouter$$Autowired implements h_2 {
    private f_2 serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.c().g(f_2.class);
        // target must be a SingleShopManageActivity or the cast throws; a missing extra leaves the
        // field null.
        SingleShopManageActivity substitute = (SingleShopManageActivity) target;
        substitute.title = substitute.getIntent().getStringExtra("name");
        substitute.shopId = substitute.getIntent().getStringExtra("id");
    }
}
