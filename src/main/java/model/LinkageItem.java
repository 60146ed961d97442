package model;

import app.common.MultiItemEntity;

/**
 * One row of a two-level linked list: a section title (view type 1) or a content row carrying
 * its data.
 */
public class LinkageItem<T> implements MultiItemEntity {
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_TITLE = 1;

    private final int viewType;
    private final String title;
    private final T data;

    public LinkageItem(int viewType, String title, T data) {
        this.viewType = viewType;
        this.title = title;
        this.data = data;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    public String getTitle() {
        return title;
    }

    public T getData() {
        return data;
    }
}
