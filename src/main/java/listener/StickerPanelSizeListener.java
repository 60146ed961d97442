/*
 * Receives the panel's new width and height as ints.
 */
package listener;

public interface StickerPanelSizeListener {
    void onSizeChanged(int width, int height);
}
