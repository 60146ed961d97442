package com.pelvelix.butler.service.ui.dialogfragment;

import com.pelvelix.butler.service.bean.service.GetUpdateVersionResData;

import app.callback.f_2;

import router.h_2;

import p.a_2;

public class UpdateDialogFragment$$ARouter$$Autowired implements h_2 {
    private f_2 serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.c().g(f_2.class);
        UpdateDialogFragment substitute = (UpdateDialogFragment)target;
        substitute.updateInfo = (com.pelvelix.butler.service.bean.service.GetUpdateVersionResData)substitute.getArguments().getSerializable("bean");
    }
}
