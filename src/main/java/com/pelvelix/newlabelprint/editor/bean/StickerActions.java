/*
 * Mutable holder for a list of StickerAction entries that skips null additions; setActions
 * replaces all contents, and a null or empty argument just clears it.
 */
package com.pelvelix.newlabelprint.editor.bean;

import java.util.ArrayList;
import java.util.List;

public class StickerActions {
    private final List<StickerAction> actions = new ArrayList<>();

    /**
     * Returns the live internal list, not a copy.
     */
    public List<StickerAction> getActions() {
        return actions;
    }

    public void setActions(List<StickerAction> data) {
        actions.clear();
        if (data != null && !data.isEmpty()) {
            actions.addAll(data);
        }
    }

    public void addAction(StickerAction data) {
        if (data != null) {
            actions.add(data);
        }
    }
}
