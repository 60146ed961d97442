/*
 * Adds no fields to BasePageParam; the two-argument constructor passes page and pageSize up
 * unchanged.
 */
package com.pelvelix.butler.service.bean;

import com.pelvelix.butler.service.bean.base.BasePageParam;

public class GoodsListFilterParam extends BasePageParam {

    public GoodsListFilterParam() {

    }
    public GoodsListFilterParam(int page, int pageSize) {
        super(page, pageSize);
    }
}
