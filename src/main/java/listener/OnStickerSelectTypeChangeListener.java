/*
 * Receives the new selection type as an int code.
 */
package listener;

public interface OnStickerSelectTypeChangeListener {
    void onSelectTypeChanged(int selectType);
}
