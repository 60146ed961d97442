/*
 * Declares Room operations on editor data rows: delete and update matched by the entity's key, and
 * a query listing the rows of one type, newest id first.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.data.entity.EditorData;

@Dao
public interface EditorDataDao {

    @Delete
    void delete(EditorData data);

    @Update
    void update(EditorData data);

    /**
     * 根据type查询
     */
    @Query("Select * from lidl_editor_data where type in (:type) order by id desc")
    List<EditorData> findByType(int type);

}
