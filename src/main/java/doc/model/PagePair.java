/*
 * Pairs a base shape with a circle sticker, both fixed at construction and exposed read-only.
 */
package doc.model;

import app.sticker.BaseShape;
import app.sticker.CircleSticker;

public class PagePair {

    private BaseShape source;
    private CircleSticker record;

    public PagePair(BaseShape source, CircleSticker record) {
        this.source = source;
        this.record = record;
    }

    public CircleSticker getRecord() {
        return record;
    }

    public BaseShape getSource() {
        return source;
    }
}
