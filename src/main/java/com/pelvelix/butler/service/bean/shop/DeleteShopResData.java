package com.pelvelix.butler.service.bean.shop;

import com.pelvelix.butler.service.bean.base.BaseResData;

/**
 * Shop delete response payload.
 */
public class DeleteShopResData extends BaseResData {
}
