package listener;

import android.graphics.RectF;

import com.dorvivia.sticker.panel.view.BasePanelView;

public interface OnStickerPanelLoadListener {
    /** The panel has laid out its sticker area (first layout or a finished size change). */
    void onPanelLoaded(BasePanelView panelView, RectF viewRect, RectF stickerRect, int[] stickerSize);

    /** The sticker area was reset to a new size; the stickers were cleared. */
    default void onPanelChanged(BasePanelView panelView, RectF viewRect, RectF stickerRect, int[] stickerSize) {
    }

    /** The sticker area is still changing (bounds drag in progress). */
    default void onPanelReady(BasePanelView panelView, RectF viewRect, RectF stickerRect, int[] stickerSize) {
    }
}
