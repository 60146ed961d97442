package app.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded font (table local_text_font). The property names differ from the columns:
 * name = font id (ttfId), filePath = font name (name), family = preview image (image),
 * language = ttf url (url), downloadUrl = local file (filePath), fileSize = saved time (timestamp).
 */
@Entity(tableName = "local_text_font")
public class LocalTextFont {
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "ttfId")
    private String name;
    @ColumnInfo(name = "name")
    private String filePath;
    @ColumnInfo(name = "image")
    private String family;
    @ColumnInfo(name = "url")
    private String language;
    @ColumnInfo(name = "filePath")
    private String downloadUrl;
    @ColumnInfo(name = "timestamp")
    private long fileSize;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
