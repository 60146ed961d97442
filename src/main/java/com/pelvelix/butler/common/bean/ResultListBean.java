package com.pelvelix.butler.common.bean;

import java.util.ArrayList;

/**
 * One page of a paged list answer: the rows and the total count over all pages.
 */
public class ResultListBean<T> {
    private int total;
    private ArrayList<T> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<T> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<T> records) {
        this.records = records;
    }
}
