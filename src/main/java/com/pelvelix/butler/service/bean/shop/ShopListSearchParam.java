package com.pelvelix.butler.service.bean.shop;

import com.pelvelix.butler.service.bean.base.BasePageParam;

/**
 * Shop list search query parameters.
 */
public class ShopListSearchParam extends BasePageParam {
}
