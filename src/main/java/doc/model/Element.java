/*
 * Holds one serializable layout element and turns it into a drawable sticker object. Each to*
 * builder except toTextRun checks the integer type (0 text overlay, 1 or 2 image, 3 grid, 4
 * stencil, 5 date, 6 field, 7 table, 8 dashed line, 9 stroke shape) and returns null for any other
 * type. Sizes, offsets and spacing are stored unscaled and multiplied by the caller's scale on
 * each build. Every builder attaches a Matrix that rotates about the scaled centre and then
 * translates by the scaled offset. A table builds its cells by calling toTextRun on its children,
 * so rows, columns and children must be set before toRichText runs.
 */
package doc.model;

import android.graphics.Matrix;
import android.text.Layout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import codec.BarCodeEncoderCallback;
import codec.BitmapLoader;
import codec.GlyphResolver;

import app.sticker.DateTextSticker;
import app.sticker.DashedLineShape;
import app.sticker.GridSticker;
import app.sticker.ImageSticker;
import app.sticker.StencilTextSticker;
import app.sticker.StrokeShape;
import app.sticker.TableSticker;
import app.sticker.TextLayer;
import app.sticker.TextOverlay;
import app.sticker.TextSticker;

/**
 * Serializable description of a single element. Each builder method returns a
 * view object only when {@link #getType()} matches its kind, otherwise null.
 */
public class Element implements Serializable {
	/**
	 * Fixed so that serialized elements can be read back while this value stays the same; changing
	 * it makes earlier stored elements fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -2484975430592533124L;
	private String text, fontFile, fieldName, fieldDefault, fieldValue, imageUrl, imagePath;
    /**
     * The rounding field also backs setStyle and getStyle. Builders pass it on as a style:
     * toLineElement turns it into the dashed flag, and toSpacerElement uses it as the shape type.
     * The encoders for types 3 and 4 receive startIndex.
     */
    private int type, rows, columns, rounding, lineCount, maxLines, startIndex;
    private long timestamp, fieldId;
    /**
     * These lengths are stored unscaled and each builder multiplies them by its scale argument.
     * For example, a width of 40 built at scale 2 gives 80.
     */
    private float strokeWidth, fontSize, offsetX, offsetY, width, height, rotation, radius;
    private boolean italic, underline, bold, wrapped;
    // 0 = normal, 1 = center, 2 = opposite
    private int alignment;

    /**
     * Only toRichText reads this list. It reads it row by row, so it must hold at least rows times
     * columns entries, and none of them may be null.
     */
    private List<Element> children;
    /**
     * Stored by reference and handed unchanged to the builders' setLabels calls, so later edits to
     * the caller's list are visible here.
     */
    private List<String> lines;
    private boolean numbered;

    public int getType() {
        return type;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    /**
     * Builds a table view only for type 7. It applies the shared text styling to all cells, fills
     * the cell grid from the children, and positions the table with the same rotate-then-translate
     * matrix that the other builders use.
     */
    public TableSticker toRichText(float scale, String fontDirectory) {
        if (type == 7) {
            // The int casts truncate rather than round, so a width of 10.35 at scale 2 (20.7)
            // becomes 20 pixels.
            TableSticker v = new TableSticker((int) (width * scale), (int) (height * scale), rows, columns);
            v.setCellStrikeThrough(italic, false, 0,0);
            // The font path is built by plain concatenation. For example, fontDirectory "fonts/"
            // and fontFile "Serif" give "fonts/Serif.ttf", so the directory string must carry its
            // own trailing separator.
            v.setCellText(fontFile, fontDirectory + fontFile + ".ttf", false, 0, 0);
            v.setCellBold(underline, false, 0,0);
            v.setCellItalic(bold, false, 0,0);
            v.setCellTextSize(strokeWidth * scale, false, 0,0);
            v.setLineWidth(radius * scale, false);
            v.setLinePaintWidth(radius * scale, false);
            v.setCellAlignment(getLayoutAlignment(), false, 0,0);
            v.setCellLetterSpacing(fontSize * scale, false, 0,0);
            v.setCellOffset(1f, lineHeight * scale, false, 0,0);
            v.setLocked(wrapped);
            v.setVariant(lineCount);
            v.setCurrentIndex(maxLines);
            v.setLabels(lines);
            // children are stored row by row
            List<List<TextLayer>> allCells = new ArrayList<>();
            for (int i = 0; i < rows; i++) {
                List<TextLayer> cells = new ArrayList<>();
                for (int j = 0; j < columns; j++) {
                    // Row-major index. With 3 columns, the cell at row 1, column 2 reads child
                    // 1*3+2 = 5. Too few children throws IndexOutOfBoundsException.
                    Element ch = children.get(i * columns + j);
                    // Each cell gets an empty help string, and its own styling comes from the
                    // child element rather than from this table.
                    cells.add(ch.toTextRun(scale, "", fontDirectory));
                }
                allCells.add(cells);
            }
            v.setCells(allCells, false);
            Matrix cx = new Matrix();
            // Rotation comes first, about the scaled centre. For width 40, height 20, scale 2 and
            // rotation 90, the pivot is (40, 20); the translation by (offsetX*2, offsetY*2) then
            // moves the already-rotated shape. Swapping the two steps would swing the offset
            // around the pivot as well.
            cx.postRotate(rotation, width * scale / 2, height * scale / 2);
            cx.postTranslate(offsetX * scale, offsetY * scale);
            v.setTransform(cx);
            return v;
        }
        return null;
    }

    /**
     * Builds a text layer without any type check, so it works for any element. toRichText relies
     * on this to turn each table child into a cell.
     */
    public TextLayer toTextRun(float scale, String help, String fontDirectory) {
		TextLayer tr = new TextLayer(text, help, strokeWidth * scale, width * scale, 0);
        tr.setUnderline(italic, false);
		tr.setFontFamily(fontFile, fontDirectory + fontFile + ".ttf", false);
        tr.setItalic(underline, false);
        tr.setBold(bold, false);
		tr.setAlignment(getLayoutAlignment(), false);
        tr.setLetterSpacing(fontSize * scale, false);
        tr.setLineSpacing(1f, lineHeight * scale, false);
		tr.setLocked(wrapped);
        tr.setVariant(lineCount);
        tr.setLabels(lines);
        tr.setCurrentIndex(maxLines);
		Matrix cx = new Matrix();
		cx.postRotate(rotation, width * scale / 2, height * scale / 2);
		cx.postTranslate(offsetX * scale, offsetY * scale);
		tr.setTransform(cx);
        // Only a numbered element calls setOrientation. Otherwise no call is made, and the layer
        // keeps whatever orientation it starts with.
        if (numbered) tr.setOrientation(1, false);
		return tr;
	}

    public String getText() {
        return text;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Builds a text overlay only for type 0. It applies the same styling and matrix steps as
     * toTextRun but returns the TextOverlay type.
     */
    public TextOverlay toSpan(float scale, String help, String fontDirectory) {
        if (type == 0) {
            TextOverlay v = new TextOverlay(text, help, strokeWidth * scale, width * scale, 0);
            v.setUnderline(italic, false);
            v.setFont(fontFile, fontDirectory + fontFile + ".ttf", false);
            v.setItalic(underline, false);
            v.setBold(bold, false);
            v.setAlignment(getLayoutAlignment(), false);
            v.setLetterSpacing(fontSize * scale, false);
            v.setLineSpacing(1f, lineHeight * scale, false);
            v.setLocked(wrapped);
            v.setVariant(lineCount);
            v.setLabels(lines);
            v.setCurrentIndex(maxLines);
            Matrix cx = new Matrix();
            cx.postRotate(rotation, width * scale / 2, height * scale / 2);
            cx.postTranslate(offsetX * scale, offsetY * scale);
            v.setTransform(cx);
            if (numbered)v.setOrientation(1, false);
            return v;
        }
        return null;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getStyle() {
        return rounding;
    }

    public String getFontFile() {
        return fontFile;
    }

    public float getWidth() {
        return width;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isWrapped() {
        return wrapped;
    }

    public boolean isUnderline() {
        return underline;
    }

    public boolean isItalic() {
        return italic;
    }

    /**
     * Takes no range check. Any value other than 1 or 2, for example 5, reads back through
     * getLayoutAlignment as ALIGN_NORMAL.
     */
    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    /**
     * A null argument matches neither comparison, so it stores 0, just like ALIGN_NORMAL.
     */
    public void setAlignment(Layout.Alignment a) {
        if (a == Layout.Alignment.ALIGN_OPPOSITE) alignment = 2;
        else if (a == Layout.Alignment.ALIGN_CENTER) alignment = 1;
        else alignment = 0;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setWrapped(boolean wrapped) {
        this.wrapped = wrapped;
    }

    public int getAlignment() {
        return alignment;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    /**
     * This is the reverse of setAlignment(Layout.Alignment). A round trip keeps the three enum
     * values, and any stored int outside 1 and 2 maps to ALIGN_NORMAL.
     */
    public Layout.Alignment getLayoutAlignment() {
        if (alignment == 2) return Layout.Alignment.ALIGN_OPPOSITE;
        else if (alignment == 1) return Layout.Alignment.ALIGN_CENTER;
        else return Layout.Alignment.ALIGN_NORMAL;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public float getRotation() {
        return rotation;
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    public int getColumns() {
        return columns;
    }

    public void setChildren(List<Element> children) {
        this.children = children;
    }

    public int getRows() {
        return rows;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * Builds a stencil view only for type 4. All lengths are scaled and then divided by
     * pixelsPerMm. For example, a width of 30 at scale 8 and pixelsPerMm 4 gives 60. A pixelsPerMm
     * of zero makes float division yield infinity.
     */
    public StencilTextSticker toCharText(float scale, float pixelsPerMm, BarCodeEncoderCallback barCodeEncoderCallback) {
        if (type == 4) {
            // The local text shadows the field. The normalized string, not the stored one, is both
            // encoded and given to the sticker, so pattern and label stay in step.
            String text = barCodeEncoderCallback.normalizeContent(this.text, startIndex);
            boolean[] visual = barCodeEncoderCallback.encodePattern(text, startIndex);
            StencilTextSticker v = new StencilTextSticker(startIndex, text, visual, width * scale / pixelsPerMm, height * scale / pixelsPerMm, strokeWidth * scale / pixelsPerMm, rounding);
            v.setLineSpacing(scale);
            Matrix cx = new Matrix();
            // Same pivot as width*scale/pixelsPerMm/2, only written with the factors grouped
            // differently.
            cx.postRotate(rotation, width / 2 * (scale / pixelsPerMm), height / 2 * (scale / pixelsPerMm));
            cx.postTranslate(offsetX * scale / pixelsPerMm, offsetY * scale / pixelsPerMm);
            v.setTransform(cx);
            return v;
        }
        return null;
    }

    public void setFieldId(long fieldId) {
        this.fieldId = fieldId;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * Builds a date text view only for type 5, from the stored timestamp and imageUrl. No font or
     * alignment is applied here.
     */
    public DateTextSticker toImageElement(float scale) {
        if (type == 5) {
            DateTextSticker v = new DateTextSticker(timestamp, imageUrl, strokeWidth * scale, width * scale);
            Matrix cx = new Matrix();
            cx.postRotate(rotation, width * scale / 2, height * scale / 2);
            cx.postTranslate(offsetX * scale, offsetY * scale);
            v.setTransform(cx);
            return v;
        }
        return null;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * Builds an image view only for types 1 and 2. It asks bitmapLoader to load imagePath on every
     * call, so repeated builds load the image again. The same path is recorded as the source.
     */
    public ImageSticker toBitmapElement(float scale, BitmapLoader bitmapLoader) {
        if (type == 1 || type == 2) {
            ImageSticker v = new ImageSticker(bitmapLoader.load(imagePath));
            v.setSourceUrl(imagePath);
            v.setSize((int) (width * scale), (int) (height * scale));
            Matrix cx = new Matrix();
            cx.postRotate(rotation, width * scale / 2, height * scale / 2);
            cx.postTranslate(offsetX * scale, offsetY * scale);
            v.setTransform(cx);
            return v;
        }
        return null;
    }

    /**
     * The backing field is declared further down, yet it is serialized with the rest. The text and
     * table builders use it, scaled, as the second line-spacing argument.
     */
    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public int getLineCount() {
        return lineCount;
    }

    public void setNumbered(boolean numbered) {
        this.numbered = numbered;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public List<String> getLines() {
        return lines;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public List<Element> getChildren() {
        return children;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public float getHeight() {
        return height;
    }

    public void setFieldDefault(String fieldDefault) {
        this.fieldDefault = fieldDefault;
    }

    public long getFieldId() {
        return fieldId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public float getRadius() {
        return radius;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * Not marked transient, so it is written with the element even though it is declared apart
     * from the other floats.
     */
    private float lineHeight;

    /**
     * Builds a line view only for type 8. A style (rounding) of exactly 1 passes true to
     * setDashed, and any other value passes false.
     */
    public DashedLineShape toLineElement(float scale) {
        if (type == 8) {
            DashedLineShape v = new DashedLineShape(0, radius * scale, width * scale);
            v.setDashed(rounding == 1, false);
            Matrix cx = new Matrix();
            cx.postRotate(rotation, width * scale / 2, height * scale / 2);
            cx.postTranslate(offsetX * scale, offsetY * scale);
            v.setTransform(cx);
            return v;
        }
        return null;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Builds a field text view only for type 6. The field name, value, default and id go into the
     * constructor, and styling follows the same sequence as toSpan.
     */
    public TextSticker toFieldElement(float scale, String fontDirectory) {
        if (type == 6) {
            TextSticker v = new TextSticker(fieldName, fieldValue, fieldDefault, fieldId, strokeWidth * scale, width * scale);
            v.setUnderline(italic, false);
            v.setFont(fontFile, fontDirectory + fontFile + ".ttf", false);
            v.setItalic(underline, false);
            v.setBold(bold, false);
            v.setAlignment(getLayoutAlignment(), false);
            v.setLetterSpacing(fontSize * scale, false);
            v.setLineSpacing(1f, lineHeight * scale, false);
            v.setLocked(wrapped);
            v.setVariant(lineCount);
            v.setLabels(lines);
            v.setIndexOffset(maxLines);
            v.setCurrentIndex(maxLines);
            v.setIndexOffset(maxLines);
            Matrix cx = new Matrix();
            cx.postRotate(rotation, width * scale / 2, height * scale / 2);
            cx.postTranslate(offsetX * scale, offsetY * scale);
            v.setTransform(cx);
            return v;
        }
        return null;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isNumbered() {
        return numbered;
    }

    /**
     * Stores into the rounding field, so setStyle and getStyle share state with everything that
     * reads rounding.
     */
    public void setStyle(int style) {
        this.rounding = style;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setFontFile(String fontFile) {
        this.fontFile = fontFile;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    /**
     * Builds a grid view only for type 3. The resolver normalizes the text and then encodes a
     * two-dimensional pattern from the normalized string. Only the scaled width goes into the
     * constructor, while the pivot still uses the scaled height.
     */
    public GridSticker toGlyphElement(float scale, GlyphResolver glyphResolver) {
        if (type == 3) {
            String text = glyphResolver.normalizeContent(this.text, startIndex);
            boolean[][] visual = glyphResolver.encodePattern(text, startIndex);
            GridSticker v = new GridSticker(startIndex, text, visual, width * scale);
            Matrix cx = new Matrix();
            cx.postRotate(rotation, width * scale / 2, height * scale / 2);
            cx.postTranslate(offsetX * scale, offsetY * scale);
            v.setTransform(cx);
            return v;
        }
        return null;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Builds a shape view only for type 9. The style value is passed to the constructor and also
     * set again through setShapeType.
     */
    public StrokeShape toSpacerElement(float scale) {
        if (type == 9) {
            StrokeShape v = new StrokeShape(rounding, width * scale, height * scale, radius * scale);
            v.setShapeType(rounding, false);
            Matrix cx = new Matrix();
            cx.postRotate(rotation, width * scale / 2, height * scale / 2);
            cx.postTranslate(offsetX * scale, offsetY * scale);
            v.setTransform(cx);
            return v;
        }
        return null;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public String getFieldDefault() {
        return fieldDefault;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

}
