package com.pelvelix.butler.service.bean.base;

/**
 * Paging fields of a list request: the page number (from 1) and the page size.
 */
public class BasePageParam {

    private int page = 1;
    private int pageSize = 10;

    public BasePageParam() {
    }

    public BasePageParam(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
