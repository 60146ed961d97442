/*
 * Immutable value holding a sticker action's integer type, text and resource id, all set once by
 * the constructor and read through getters.
 */
package com.pelvelix.newlabelprint.editor.bean;

public class StickerAction {
    private int type;
    private String text;
    private int resId;

    public StickerAction(int type, String text, int resId) {
        this.type = type;
        this.text = text;
        this.resId = resId;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public int getResId() {
        return resId;
    }
}
