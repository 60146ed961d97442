package com.pelvelix.butler.service.bean.shop;

import com.pelvelix.butler.service.bean.base.BaseResData;

/**
 * Shop add response payload.
 */
public class AddShopResData extends BaseResData {
}
