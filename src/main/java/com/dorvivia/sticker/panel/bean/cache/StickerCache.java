package com.dorvivia.sticker.panel.bean.cache;

/**
 * Base of the per-sticker undo entries of the older sticker panel (now app.textspan.ActionBase).
 */
public abstract class StickerCache {
    public abstract int getStickerType();
}
