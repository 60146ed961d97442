package app.database;

import androidx.room.Dao;

import app.data.entity.EditorData;

import java.util.List;

/**
 * The editor data DAO as LIDLDatabase hands it out: EditorDataDao plus the name its caller uses.
 */
@Dao
public interface LidlEditorDataDao extends EditorDataDao {

    default List<EditorData> getAllByType(int type) {
        return findByType(type);
    }
}
