/*
 * Pairs an action code (sticker, add or delete) with an ordered list of BaseShape objects that the
 * action concerns. The constructors take no shape, one shape or a list of shapes, and both adders
 * ignore null input and append in order.
 */
package com.dorvivia.sticker.panel.bean.cache;

import app.sticker.BaseShape;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.LinkedList;

/**
 * Create StickerPanelCache
 */
public class StickerPanelCache {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        int STICKER = 0, ADD = 1, DEL = 2;
    }

    /**
     * Every constructor overwrites this STICKER default with its own action argument.
     */
    private int mAction = Action.STICKER;
    /**
     * Owned by this object and never replaced; getStickers() hands out this live list, so a caller
     * that changes it changes the cache.
     */
    private final LinkedList<BaseShape> mStickers = new LinkedList<>();

    public StickerPanelCache(@Action int action) {
        this.mAction = action;
    }

    public StickerPanelCache(@Action int action, BaseShape sticker) {
        this.mAction = action;
        this.addStickers(sticker);
    }

    public StickerPanelCache(@Action int action, LinkedList<BaseShape> stickers) {
        this.mAction = action;
        this.setStickers(stickers);
    }

    public
    @Action
    int getAction() {
        return mAction;
    }

    public LinkedList<BaseShape> getStickers() {
        return mStickers;
    }

    public boolean isEmptyStickers() {
        return mStickers.isEmpty();
    }

    /**
     * Appends rather than replaces, copying the references out of the given list; null or empty
     * input is ignored.
     */
    public void setStickers(LinkedList<BaseShape> stickers) {
        if (null != stickers && !stickers.isEmpty()) {
            this.mStickers.addAll(stickers);
        }
    }

    /**
     * Adds at the tail, so the list keeps the order in which the shapes were added.
     */
    public void addStickers(BaseShape sticker) {
        if (null != sticker) {
            this.mStickers.addLast(sticker);
        }
    }
}
