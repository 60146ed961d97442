/*
 * Bundles a PageDto, which holds a page number and a page size, with a free-form String-to-Object
 * map. Every constructor builds a fresh empty HashMap and a PageDto. When no values are given, the
 * PageDto defaults to page 1 with size 10.
 */
package com.pelvelix.butler.service.bean.base;

import java.util.HashMap;
import java.util.Map;

/**
 * 分页参数类
 */

public class PageParam {

    /**
     * 用户自定义字段
     */
    private Map<String, Object> data;

    /**
     * 公共字段
     */
    private PageDto page;

    /**
     * Defaults are current 1 and size 10, with an empty mutable map ready for callers to fill.
     */
    public PageParam() {
        page = new PageDto(1, 10);
        data = new HashMap<>();
    }

    public Map<String, Object> getData() {
        return data;
    }

    public PageDto getPage() {
        return page;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public void setPage(PageDto page) {
        this.page = page;
    }

    public PageParam(Integer current) {

        page = new PageDto(1, 10);
        data = new HashMap<>();
        // Replaces the default PageDto built two lines above, so size stays 10 and current is
        // whatever was passed, null included.
        page = new PageDto(current, 10);

    }

    public PageParam(Integer current, Integer size) {

        page = new PageDto(1, 10);
        data = new HashMap<>();
        // Both values come from the caller here; the default PageDto above is discarded.
        page = new PageDto(current, size);
    }

    public static class PageDto {
        /**
         * The only constructor always overwrites this initializer, so a null argument leaves
         * current null.
         */
        private Integer current = 1;
        private Integer size;

        public PageDto(Integer current, Integer size) {
            this.current = current;
            this.size = size;
        }

        public Integer getCurrent() {
            return current;
        }

        public Integer getSize() {
            return size;
        }

        public void setCurrent(Integer current) {
            this.current = current;
        }

        public void setSize(Integer size) {
            this.size = size;
        }
    }
}
