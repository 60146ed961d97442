/*
 * Holds one row of lidl_editor_data as a plain Room entity with a getter and setter per field.
 * Room reads and writes each field through its accessors, under the column named in its ColumnInfo
 * annotation. Serializable lets a whole record travel in an Intent extra or a Bundle.
 */
package app.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A saved receipt editor page (table lidl_editor_data). Property names differ from the columns; the DAO maps them.
 */
@Entity(tableName = "lidl_editor_data")
public class EditorData implements Serializable {
    /**
     * Room treats an id of 0 as unset, so a new object passed to an insert gets its row id from
     * SQLite, while a non-zero id addresses an existing row for update or delete.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * The column name is fixed by the annotation, not by the field, so renaming a field here
     * leaves the table alone. Changing a name attribute, by contrast, changes the schema Room
     * expects.
     */
    @ColumnInfo(name = "width")
    private int pageIndex;
    @ColumnInfo(name = "height")
    private int pageWidth;
    /**
     * Room stores each boolean field as an INTEGER column holding 0 or 1.
     */
    @ColumnInfo(name = "fix_height")
    private boolean fixHeight;
    /**
     * text, typeface, fontFamily, source and content are nullable Strings, and a null is stored as
     * SQL NULL.
     */
    @ColumnInfo(name = "stickers")
    private String text;
    @ColumnInfo(name = "scale")
    private float fontSize;
    @ColumnInfo(name = "image")
    private String typeface;
    @ColumnInfo(name = "name")
    private String fontFamily;
    /**
     * timestamp is a plain long with no unit enforced here, so callers decide what it holds.
     */
    @ColumnInfo(name = "timestamp")
    private long timestamp;
    @ColumnInfo(name = "text")
    private String source;
    /**
     * Float fields map to REAL columns, so their values round-trip at float precision.
     */
    @ColumnInfo(name = "textSize")
    private float scale;
    @ColumnInfo(name = "gravity")
    private int orientation;
    @ColumnInfo(name = "bold")
    private boolean visible;
    @ColumnInfo(name = "underline")
    private boolean underline;
    @ColumnInfo(name = "skew")
    private boolean autoFit;
    @ColumnInfo(name = "typeface")
    private String content;
    @ColumnInfo(name = "line_spacing")
    private float lineSpacing;
    @ColumnInfo(name = "letter_spacing")
    private float letterSpacing;
    @ColumnInfo(name = "type")
    private int alignment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageWidth() {
        return pageWidth;
    }

    public void setPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
    }

    public boolean isFixHeight() {
        return fixHeight;
    }

    public void setFixHeight(boolean fixHeight) {
        this.fixHeight = fixHeight;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Room finds this getter for the visible field by its get prefix, just as it finds the
     * is-prefixed getters of the other booleans.
     */
    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public boolean isAutoFit() {
        return autoFit;
    }

    public void setAutoFit(boolean autoFit) {
        this.autoFit = autoFit;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public int getAlignment() {
        return alignment;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }
}
