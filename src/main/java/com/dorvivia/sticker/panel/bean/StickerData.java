/*
 * Serializable record of one sticker's saved properties, kept in unscaled units, that rebuilds a
 * live sticker object. stickerType selects the factory that applies: each getXxxSticker returns
 * null unless stickerType matches its code, except getTableTextSticker, which always builds. Each
 * factory scales the stored sizes and position by the caller's factor and builds a matrix that
 * rotates by angle about the scaled box centre, then translates to the scaled x, y. Table cells
 * are nested StickerData entries in formDatas, turned into cell stickers through
 * getTableTextSticker. Code stickers rely on callbacks to format and encode their text, and
 * drawables rely on a callback to load the image.
 */
package com.dorvivia.sticker.panel.bean;

import android.graphics.Matrix;
import android.text.Layout;

import com.dorvivia.sticker.panel.impl.OnBarCodeFormatCallback;
import com.dorvivia.sticker.panel.impl.OnLoadDrawableCallback;
import com.dorvivia.sticker.panel.impl.OnQrCodeFormatCallback;
import com.dorvivia.sticker.panel.sticker.BarCodeSticker;
import com.dorvivia.sticker.panel.sticker.DateSticker;
import com.dorvivia.sticker.panel.sticker.DrawableSticker;
import com.dorvivia.sticker.panel.sticker.LineSticker;
import com.dorvivia.sticker.panel.sticker.NumberSticker;
import com.dorvivia.sticker.panel.sticker.QRCodeSticker;
import com.dorvivia.sticker.panel.sticker.ShapeSticker;
import com.dorvivia.sticker.panel.sticker.TableSticker;
import com.dorvivia.sticker.panel.sticker.TableTextSticker;
import com.dorvivia.sticker.panel.sticker.TextSticker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StickerData implements Serializable {

    /**
     * A fixed version id keeps serialized data readable after compatible field changes; changing
     * it makes previously stored stickers fail to deserialize.
     */
    private static final long serialVersionUID = -2484975430592533124L;

    // 0-text, 1/2-drawable, 3-qr-code, 4-bar-code, 5-date, 6-number, 7-table, 8-line, 9-shape
    private int stickerType;

    /**
     * Content of text stickers; for QR and bar codes it is the raw value given to the format
     * callback before encoding.
     */
    private String text;

    // text size
    private float textSize;

    // 0-左 1-中 2-右
    private int align;

    // true-加粗
    private boolean isBold;

    // true-下划线
    private boolean isUnderline;

    // true-倾斜
    private boolean isSkew;

    // 字体名称
    private String typeface;

    // 行间距
    private float lineSpacing;

    // 字间距
    private float letterSpacing;

    /**
     * When true, text and table-cell stickers get setOrientation(1); false leaves their default.
     */
    private boolean orientation;

    /**
     * Position, size and rotation in unscaled units; each factory multiplies them by its scale,
     * and angle is in degrees, as Matrix.postRotate takes it.
     */
    private float x, y, width, height, angle;

    /**
     * Image path for drawable stickers (types 1 and 2), handed to the load callback and also
     * stored on the sticker.
     */
    private String picPath;

    // 时间戳
    private long timestamp;

    // 时间格式
    private String timeFormat;

    // excel
    private boolean isExcel;
    /**
     * Row number copied to text, table and number stickers; number stickers also receive it as
     * their index.
     */
    private int excelRow;
    private int excelCol;
    /**
     * Cell values handed as the same list reference to text, table, number and table-cell
     * stickers.
     */
    private List<String> excels;

    // table
    private int att_Form_row;
    /**
     * Table column count; together with att_Form_row it fixes how many formDatas entries
     * getTableSticker reads.
     */
    private int att_Form_col;
    /**
     * Table cells in row-major order, one StickerData per cell; for type 7 it must hold at least
     * att_Form_row × att_Form_col entries.
     */
    private List<StickerData> formDatas;

    // qr-code, bar-code
    private int codeFormat;

    // shape type, line style, bar-code type
    private int type;

    // line width
    private float line;

    // number
    private String prefix;
    private String suffix;
    /**
     * Start value, kept as a String and passed unchanged to NumberSticker together with prefix,
     * suffix and intervalNumber.
     */
    private String startNumber;
    private long intervalNumber;

    /**
     * The code decides which single factory returns a sticker; any value outside 0 to 9 makes
     * every factory except getTableTextSticker return null.
     */
    public int getStickerType() {
        return stickerType;
    }

    public void setStickerType(int stickerType) {
        this.stickerType = stickerType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public boolean isUnderline() {
        return isUnderline;
    }

    public void setUnderline(boolean underline) {
        isUnderline = underline;
    }

    public boolean isSkew() {
        return isSkew;
    }

    public void setSkew(boolean skew) {
        isSkew = skew;
    }

    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public boolean getOrientation() {
        return orientation;
    }

    public void setOrientation(boolean orientation) {
        this.orientation = orientation;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public boolean isExcel() {
        return isExcel;
    }

    public void setExcel(boolean excel) {
        isExcel = excel;
    }

    public int getExcelCol() {
        return excelCol;
    }

    public void setExcelCol(int excelCol) {
        this.excelCol = excelCol;
    }

    public List<String> getExcels() {
        return excels;
    }

    public void setExcels(List<String> excels) {
        this.excels = excels;
    }

    public int getAtt_Form_col() {
        return att_Form_col;
    }

    public void setAtt_Form_col(int att_Form_col) {
        this.att_Form_col = att_Form_col;
    }

    public int getAtt_Form_row() {
        return att_Form_row;
    }

    public void setAtt_Form_row(int att_Form_row) {
        this.att_Form_row = att_Form_row;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this sticker's cells.
     */
    public List<StickerData> getFormDatas() {
        return formDatas;
    }

    public void setFormDatas(List<StickerData> formDatas) {
        this.formDatas = formDatas;
    }

    public int getCodeFormat() {
        return codeFormat;
    }

    public void setCodeFormat(int codeFormat) {
        this.codeFormat = codeFormat;
    }

    /**
     * Its meaning depends on stickerType: the shape kind handed to ShapeSticker, the line style (1
     * turns on the path effect) or the bar-code type handed to BarCodeSticker.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getStartNumber() {
        return startNumber;
    }

    public void setStartNumber(String startNumber) {
        this.startNumber = startNumber;
    }

    public long getIntervalNumber() {
        return intervalNumber;
    }

    public void setIntervalNumber(long intervalNumber) {
        this.intervalNumber = intervalNumber;
    }

    /**
     * Maps a layout alignment onto the stored code: OPPOSITE to 2, CENTER to 1, and anything else,
     * including ALIGN_NORMAL or null, to 0, so this overload only stores 0, 1 or 2.
     */
    public void setAlign(Layout.Alignment alignment) {
        if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            this.align = 2;
        } else if (alignment == Layout.Alignment.ALIGN_CENTER) {
            this.align = 1;
        } else {
            this.align = 0;
        }
    }

    /**
     * Inverse of setAlign(Layout.Alignment); any code other than 1 or 2, such as an out-of-range
     * value from setAlign(int), reads back as ALIGN_NORMAL.
     */
    public Layout.Alignment getAlignment() {
        if (this.align == 2) {
            return Layout.Alignment.ALIGN_OPPOSITE;
        }
        else if (this.align == 1) {
            return Layout.Alignment.ALIGN_CENTER;
        }
        else {
            return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    public int getExcelRow() {
        return excelRow;
    }

    public void setExcelRow(int excelRow) {
        this.excelRow = excelRow;
    }

    /**
     * Builds a text sticker for type 0 and returns null otherwise. Text size, width, letter
     * spacing and added line spacing are scaled, while the line-spacing multiplier stays 1.0. The
     * font file path is typefacePath + typeface + ".ttf".
     */
    public TextSticker getTextSticker(float scale, String excelText, String typefacePath) {
        if (stickerType == 0) {
            TextSticker sticker = new TextSticker(text, excelText, this.textSize * scale, this.width * scale, 0);
            sticker.setUnderlineText(this.isUnderline, false);
            sticker.setTypeface(this.typeface, typefacePath + typeface + ".ttf",false);
            sticker.setTextSkewX(this.isSkew, false);
            sticker.setBoldText(this.isBold, false);
            sticker.setAlignment(this.getAlignment(), false);
            sticker.setLetterSpacing(this.letterSpacing * scale, false);
            sticker.setLineSpacing(1.0f, this.lineSpacing * scale, false);
            sticker.setExcel(this.isExcel);
            sticker.setExcelCol(this.excelCol);
            sticker.setExcels(this.excels);
            sticker.setExcelRow(this.excelRow);
            // Rotation comes first, about the centre of the scaled box, and translation second;
            // reversing the order would rotate the offset too. Example: width 100, height 40,
            // scale 2, angle 90 and x 10, y 5 rotate about (100,40), then shift by (20,10).
            Matrix matrix = new Matrix();
            matrix.postRotate(this.angle, this.width * scale / 2, this.height * scale / 2);
            matrix.postTranslate(this.x * scale, this.y * scale);
            sticker.setMatrix(matrix);
            if (this.orientation) {
                sticker.setOrientation(1, false);
            }
            return sticker;
        }

        return null;
    }

    public ShapeSticker getShapeSticker(float scale) {
        if (stickerType == 9) {
            // type goes to the constructor and again through setShapeType; the scaled line value
            // is the stroke width.
            ShapeSticker shapeSticker = new ShapeSticker(this.type, this.width * scale, this.height * scale, this.line * scale);
            shapeSticker.setShapeType(this.type, false);
            Matrix matrix = new Matrix();
            matrix.postRotate(this.angle, this.width * scale / 2, this.height * scale / 2);
            matrix.postTranslate(this.x * scale, this.y * scale);
            shapeSticker.setMatrix(matrix);
            return shapeSticker;
        }
        return null;
    }

    public TableSticker getTableSticker(float scale, String typefacePath) {
        if (stickerType == 7) {
            // Width and height are scaled, then truncated to int, so 100.7 becomes 100; the same
            // scaled line value later sets both the border and the inner lines.
            TableSticker tableSticker = new TableSticker((int) (this.width * scale), (int) (this.height * scale), this.att_Form_row, this.att_Form_col);
            tableSticker.setUnderlineText(this.isUnderline, false, 0, 0);
            tableSticker.setTypeface(this.typeface, typefacePath + typeface + ".ttf", false, 0, 0);
            tableSticker.setTextSkewX(this.isSkew, false, 0, 0);
            tableSticker.setBoldText(this.isBold, false, 0, 0);
            tableSticker.setTextSize(this.textSize * scale, false, 0, 0);
            tableSticker.setBorderLineSize(this.line * scale, false);
            tableSticker.setLineSize(this.line * scale, false);
            tableSticker.setAlignment(this.getAlignment(), false, 0, 0);
            tableSticker.setLetterSpacing(this.letterSpacing * scale, false, 0, 0);
            tableSticker.setLineSpacing(1.0f, this.lineSpacing * scale, false, 0, 0);
            tableSticker.setExcel(this.isExcel);
            tableSticker.setExcelCol(this.excelCol);
            tableSticker.setExcelRow(this.excelRow);
            tableSticker.setExcels(this.excels);
            List<List<TableTextSticker>> tableTextStickers = new ArrayList<>();
            // formDatas is read row-major: with 3 columns, row 1 column 2 reads index 2 + 1×3 = 5.
            // A shorter list throws IndexOutOfBoundsException, and a null list throws
            // NullPointerException once both counts are positive.
            for (int i = 0; i < this.att_Form_row; i++) {
                List<TableTextSticker> tableTextStickList = new ArrayList<>();
                for (int j = 0; j < this.att_Form_col; j++) {
                    StickerData stickerData = this.formDatas.get(j + i * this.att_Form_col);
                    // Each cell gets an empty excelText and keeps its own position, angle and
                    // styles; getTableTextSticker doesn't check the cell's stickerType.
                    TableTextSticker tableTextSticker = stickerData.getTableTextSticker(scale, "", typefacePath);
                    tableTextStickList.add(tableTextSticker);
                }
                tableTextStickers.add(tableTextStickList);
            }
            tableSticker.setTableTextStickers(tableTextStickers, false);
            Matrix matrix = new Matrix();
            matrix.postRotate(this.angle, this.width * scale / 2, this.height * scale / 2);
            matrix.postTranslate(this.x * scale, this.y * scale);
            tableSticker.setMatrix(matrix);
            return tableSticker;
        }

        return null;
    }

    /**
     * Builds a table cell regardless of stickerType. It repeats getTextSticker step for step but
     * produces a TableTextSticker; getTableSticker calls it for every cell.
     */
    public TableTextSticker getTableTextSticker(float scale, String excelText, String typefacePath) {
        TableTextSticker tableTextSticker = new TableTextSticker(text, excelText, this.textSize * scale, this.width * scale, 0);
        tableTextSticker.setUnderlineText(this.isUnderline, false);
        tableTextSticker.setTypeface(this.typeface, typefacePath + typeface + ".ttf",false);
        tableTextSticker.setTextSkewX(this.isSkew, false);
        tableTextSticker.setBoldText(this.isBold, false);
        tableTextSticker.setAlignment(this.getAlignment(), false);
        tableTextSticker.setLetterSpacing(this.letterSpacing * scale, false);
        tableTextSticker.setLineSpacing(1.0f, this.lineSpacing * scale, false);
        tableTextSticker.setExcel(this.isExcel);
        tableTextSticker.setExcelCol(this.excelCol);
        tableTextSticker.setExcels(this.excels);
        tableTextSticker.setExcelRow(this.excelRow);
        Matrix matrix = new Matrix();
        matrix.postRotate(this.angle, this.width * scale / 2, this.height * scale / 2);
        matrix.postTranslate(this.x * scale, this.y * scale);
        tableTextSticker.setMatrix(matrix);
        if (this.orientation) {
            tableTextSticker.setOrientation(1, false);
        }
        return tableTextSticker;
    }

    /**
     * Line for type 8: thickness is the scaled line value and length is the scaled width, while
     * height only affects the rotation pivot.
     */
    public LineSticker getLineSticker(float scale) {
        if (stickerType == 8) {
            LineSticker lineSticker = new LineSticker(0, this.line * scale, this.width * scale);
            lineSticker.setPathEffect(this.type == 1, false);
            Matrix matrix = new Matrix();
            matrix.postRotate(this.angle, this.width * scale / 2, this.height * scale / 2);
            matrix.postTranslate(this.x * scale, this.y * scale);
            lineSticker.setMatrix(matrix);
            return lineSticker;
        }
        return null;
    }

    /**
     * Number sticker for type 6; excelRow serves as both its Excel row and its index.
     */
    public NumberSticker getNumberSticker(float scale, String typefacePath) {
        if (stickerType == 6) {
            NumberSticker numberSticker = new NumberSticker(this.prefix, this.suffix, this.startNumber, this.intervalNumber, this.textSize * scale, this.width * scale);
            numberSticker.setUnderlineText(this.isUnderline, false);
            numberSticker.setTypeface(this.typeface, typefacePath + typeface + ".ttf",false);
            numberSticker.setTextSkewX(this.isSkew, false);
            numberSticker.setBoldText(this.isBold, false);
            numberSticker.setAlignment(this.getAlignment(), false);
            numberSticker.setLetterSpacing(this.letterSpacing * scale, false);
            numberSticker.setLineSpacing(1.0f, this.lineSpacing * scale, false);
            numberSticker.setExcel(this.isExcel);
            numberSticker.setExcelCol(this.excelCol);
            numberSticker.setExcels(this.excels);
            numberSticker.setIndex(this.excelRow);
            numberSticker.setExcelRow(this.excelRow);
            numberSticker.setIndex(this.excelRow);
            Matrix matrix = new Matrix();
            matrix.postRotate(this.angle, this.width * scale / 2, this.height * scale / 2);
            matrix.postTranslate(this.x * scale, this.y * scale);
            numberSticker.setMatrix(matrix);
            return numberSticker;
        }
        return null;
    }

    /**
     * Date sticker for type 5, built from timestamp and timeFormat with scaled text size and
     * width; no font, style or alignment fields are applied.
     */
    public DateSticker getDateSticker(float scale) {
        if (stickerType == 5) {
            DateSticker dateSticker = new DateSticker(this.timestamp, this.timeFormat, this.textSize * scale, this.width * scale);
            Matrix matrix = new Matrix();
            matrix.postRotate(this.angle, this.width * scale / 2, this.height * scale / 2);
            matrix.postTranslate(this.x * scale, this.y * scale);
            dateSticker.setMatrix(matrix);
            return dateSticker;
        }
        return null;
    }

    /**
     * Bar code for type 4. The callback first rewrites the text for codeFormat, then encodes that
     * rewritten text into a boolean array, so both calls see the same format. Sizes and position
     * use scale / storageScale: width 200, scale 1.5 and storageScale 3 give 100. A storageScale
     * of 0 makes the float sizes infinite or NaN, and a null callback throws NullPointerException.
     */
    public BarCodeSticker getBarCodeSticker(float scale, float storageScale, OnBarCodeFormatCallback callback) {
        if (stickerType == 4) {
            String realBarCodeText = callback.onBarCodeFormatText(this.text, this.codeFormat);
            boolean[] barcodes = callback.onBarCodeFormat(realBarCodeText, this.codeFormat);
            BarCodeSticker barCodeSticker = new BarCodeSticker(this.codeFormat, realBarCodeText, barcodes, this.width * scale / storageScale, this.height * scale / storageScale, this.textSize * scale / storageScale, this.type);
            // Receives the undivided scale, unlike the sizes passed to the constructor.
            barCodeSticker.setTextSizeExtra(scale);
            Matrix matrix = new Matrix();
            // width / 2 * (scale / storageScale) equals the scaled half-width, so the pivot is
            // still the centre of the scaled box.
            matrix.postRotate(this.angle, this.width / 2 * (scale / storageScale), this.height / 2 * (scale / storageScale));
            matrix.postTranslate(this.x * scale / storageScale, this.y * scale / storageScale);
            barCodeSticker.setMatrix(matrix);
            return barCodeSticker;
        }
        return null;
    }

    /**
     * QR code for type 3: the callback formats the text, then encodes it into a 2D boolean grid.
     * Only the scaled width sizes the sticker; height is used only for the rotation pivot.
     */
    public QRCodeSticker getQRCodeSticker(float scale, OnQrCodeFormatCallback callback) {
        if (stickerType == 3) {
            String realQrCodeText = callback.onQrCodeFormatText(this.text, this.codeFormat);
            boolean[][] qrCodes = callback.onQrCodeFormat(realQrCodeText, this.codeFormat);
            QRCodeSticker qrCodeSticker = new QRCodeSticker(this.codeFormat, realQrCodeText, qrCodes, this.width * scale);
            Matrix matrix = new Matrix();
            matrix.postRotate(this.angle, this.width * scale / 2, this.height * scale / 2);
            matrix.postTranslate(this.x * scale, this.y * scale);
            qrCodeSticker.setMatrix(matrix);
            return qrCodeSticker;
        }
        return null;
    }

    /**
     * Types 1 and 2 both yield a drawable. The callback loads the image from picPath, and the size
     * is scaled, then truncated to int.
     */
    public DrawableSticker getDrawableSticker(float scale, OnLoadDrawableCallback callback) {
        if (stickerType == 1 || stickerType == 2) {
            DrawableSticker drawableSticker = new DrawableSticker(callback.onLoadDrawable(this.picPath));
            drawableSticker.setDrawablePath(this.picPath);
            drawableSticker.setDrawableSize((int) (this.width * scale), (int) (this.height * scale));
            Matrix matrix = new Matrix();
            matrix.postRotate(this.angle, this.width * scale / 2, this.height * scale / 2);
            matrix.postTranslate(this.x * scale, this.y * scale);
            drawableSticker.setMatrix(matrix);
            return drawableSticker;
        }
        return null;
    }

    /**
     * Line thickness in unscaled units, scaled into the shape stroke, the table's border and inner
     * lines, and the line sticker's thickness.
     */
    public float getLine() {
        return line;
    }

    public void setLine(float line) {
        this.line = line;
    }
}
