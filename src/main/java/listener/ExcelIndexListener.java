package listener;

import app.sticker.BaseShape;

public interface ExcelIndexListener {
    /** Returns true when the panel should redraw for the new index. */
    boolean onIndexChanged(BaseShape sticker, int index);
}
