/*
 * Receives hasExcel, true or false, when the Excel state changes.
 */
package listener;

public interface OnStickerExcelListener {
    void onExcelChanged(boolean hasExcel);
}
