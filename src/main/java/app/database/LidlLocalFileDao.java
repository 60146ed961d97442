/*
 * Declares the Room operations on saved local files, which LidlLocalFileDaoImpl implements.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.data.entity.LidlLocalFile;

import java.util.List;

/**
 * Saved local files and scans (lidl_local_file). The record kind is kept in the type column.
 */
@Dao
public interface LidlLocalFileDao {

    /**
     * With REPLACE, inserting an object whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LidlLocalFile file);

    @Delete
    void delete(LidlLocalFile file);

    @Update
    void update(LidlLocalFile file);

    @Query("Select * from lidl_local_file where type = :type order by id desc")
    List<LidlLocalFile> queryByType(int type);

    /**
     * Returns the same rows as queryByType, since the status property is stored in the type
     * column.
     */
    default List<LidlLocalFile> queryByStatus(int status) {
        return queryByType(status);
    }
}
