/*
 * Fills the update dialog's updateInfo field from its arguments: inject casts the target to
 * UpdateDialogFragment and reads the Serializable stored under "bean", the key
 * UpdateDialogBuilder.prepareArguments writes. It also fetches a SerializationService through
 * ARouter.
 */
package com.pelvelix.butler.service.ui.dialogfragment;

import com.pelvelix.butler.service.bean.service.GetUpdateVersionResData;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateDialogFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be an UpdateDialogFragment that already has arguments, or this cast and
        // the getArguments() read fail.
        UpdateDialogFragment substitute = (UpdateDialogFragment)target;
        substitute.updateInfo = (com.pelvelix.butler.service.bean.service.GetUpdateVersionResData)substitute.getArguments().getSerializable("bean");
    }
}
