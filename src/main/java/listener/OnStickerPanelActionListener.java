/*
 * Receives the panel's new position as x and y, and its scale.
 */
package listener;

public interface OnStickerPanelActionListener {
    void onMoved(float x, float y);

    void onScaleChanged(float scale);
}
