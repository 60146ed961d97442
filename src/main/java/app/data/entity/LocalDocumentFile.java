/*
 * Holds one row of local_document_file, which LocalDocumentFileDaoImpl inserts, deletes and
 * rebuilds from its cursor column by column.
 */
package app.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * An imported document (table local_document_file).
 */
@Entity(tableName = "local_document_file")
public class LocalDocumentFile implements Serializable {
    /**
     * 0 means not yet stored: the insert binds it through nullif, so SQLite picks the id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "timestamp")
    private long time;
    /**
     * findByTypes matches this column against its list of types, while findByFileName matches name
     * with LIKE.
     */
    @ColumnInfo(name = "type")
    private String fileType;
    /**
     * size is a plain long with no unit enforced here.
     */
    @ColumnInfo(name = "size")
    private long size;
    @ColumnInfo(name = "file_name")
    private String name;
    @ColumnInfo(name = "pdf_path")
    private String pdfPath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }
}
