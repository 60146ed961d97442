package com.dorvivia.api.bean.common;

import java.util.List;

/**
 * One page of a list reply.
 */
public class PageList<T> {

    private List<T> records;
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
