package com.pelvelix.butler.service.bean.shop;

import com.pelvelix.butler.service.bean.base.BaseResData;

/**
 * Shop update response payload.
 */
public class UpdateShopResData extends BaseResData {
}
