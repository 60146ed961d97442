/*
 * When inject is called with a PayActivity, this copies two launch-intent extras into its fields.
 * The "money" double falls back to the field's current value when the extra is absent. The "bean"
 * Serializable comes back as null when that extra is missing.
 */
package com.pelvelix.butler.service.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayActivity substitute = (PayActivity)target;
    // The fallback is the field's own value, so a missing "money" extra leaves it at 0.0 unless
    // something set it earlier.
    substitute.money = substitute.getIntent().getDoubleExtra("money", substitute.money);
    substitute.bean = substitute.getIntent().getSerializableExtra("bean");
  }
}
