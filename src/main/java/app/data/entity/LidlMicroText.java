/*
 * Holds one row of lidl_micro_text as a Room entity, with each field read and written through its
 * getter and setter under the column its ColumnInfo annotation names. Serializable lets a record
 * be passed whole in an Intent extra or a Bundle.
 */
package app.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * A saved micro text label (table lidl_micro_text). Property names differ from the columns; the DAO maps them.
 */
@Entity(tableName = "lidl_micro_text")
public class LidlMicroText implements Serializable {
    /**
     * An id of 0 marks an object not yet inserted, and Room then lets SQLite assign the row id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * SQLite has no list type, so Room can store this field only through a type converter
     * registered with the database. The converter turns the list into one column value and back.
     */
    @ColumnInfo(name = "text")
    private List<String> lines;
    @ColumnInfo(name = "type")
    private int lineCount;
    /**
     * The three boolean fields are stored as INTEGER 0 or 1.
     */
    @ColumnInfo(name = "bold")
    private boolean enabled;
    @ColumnInfo(name = "underline")
    private boolean visible;
    @ColumnInfo(name = "skew")
    private boolean locked;
    @ColumnInfo(name = "gravity")
    private int rotation;
    /**
     * textSize is kept as a whole number in an INTEGER column, unlike the float sizes after it,
     * which map to REAL.
     */
    @ColumnInfo(name = "text_size")
    private int textSize;
    @ColumnInfo(name = "line_size")
    private float lineSize;
    @ColumnInfo(name = "letter_size")
    private float letterSize;
    @ColumnInfo(name = "page_width")
    private float pageWidth;
    @ColumnInfo(name = "page_height")
    private float pageHeight;
    /**
     * A byte array maps directly to a BLOB column with no converter. The whole array is loaded
     * with every row read, so large images make each query heavier.
     */
    @ColumnInfo(name = "image")
    private byte[] thumbnail;
    @ColumnInfo(name = "typeface_id")
    private String typefaceId;
    /**
     * The column name does not follow the field name, so queries against this table must use
     * orientation to reach offset.
     */
    @ColumnInfo(name = "orientation")
    private int offset;
    @ColumnInfo(name = "timestamp")
    private long timestamp;
    /**
     * label sits in the name column and may be null.
     */
    @ColumnInfo(name = "name")
    private String label;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getLines() {
        return lines;
    }

    public void setLines(List<String> lines) {
        this.lines = lines;
    }

    public int getLineCount() {
        return lineCount;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public float getLineSize() {
        return lineSize;
    }

    public void setLineSize(float lineSize) {
        this.lineSize = lineSize;
    }

    public float getLetterSize() {
        return letterSize;
    }

    public void setLetterSize(float letterSize) {
        this.letterSize = letterSize;
    }

    public float getPageWidth() {
        return pageWidth;
    }

    public void setPageWidth(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    public float getPageHeight() {
        return pageHeight;
    }

    public void setPageHeight(float pageHeight) {
        this.pageHeight = pageHeight;
    }

    public byte[] getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(byte[] thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTypefaceId() {
        return typefaceId;
    }

    public void setTypefaceId(String typefaceId) {
        this.typefaceId = typefaceId;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
