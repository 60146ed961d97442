/*
 * When inject is called with a PaySuccessActivity, this copies two launch-intent extras into its
 * fields. The string "order_detail_route" becomes orderDetailRoute, and the Serializable "bean"
 * becomes bean. Each is left null when its extra is absent.
 */
package com.pelvelix.butler.service.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PaySuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaySuccessActivity substitute = (PaySuccessActivity)target;
    substitute.orderDetailRoute = substitute.getIntent().getStringExtra("order_detail_route");
    substitute.bean = substitute.getIntent().getSerializableExtra("bean");
  }
}
