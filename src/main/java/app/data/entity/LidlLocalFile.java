package app.data.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A saved local file or scan (table lidl_local_file): title = first image path (filePath),
 * path = the name the user gave (fileName), status = kind of record (type), paths = all pages (images).
 * Serializable because screens pass it in intents.
 */
@Entity(tableName = "lidl_local_file")
public class LidlLocalFile implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "filePath")
    private String title;
    @ColumnInfo(name = "fileName")
    private String path;
    @ColumnInfo(name = "timestamp")
    private long timestamp;
    @ColumnInfo(name = "type", defaultValue = "0")
    private int status;
    @ColumnInfo(name = "images")
    private ArrayList<String> paths;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ArrayList<String> getPaths() {
        return paths;
    }

    public void setPaths(ArrayList<String> paths) {
        this.paths = paths;
    }
}
