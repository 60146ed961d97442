/*
 * Declares the Room operations on micro-text records: a lookup by type plus insert, delete and
 * update, all on single entities.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.data.entity.LidlMicroText;

import java.util.List;

@Dao
public interface MicroTextDao {

    /**
     * Rows come back with the highest id first.
     */
    @Query("select * from lidl_micro_text where type LIKE :type order by id desc")
    List<LidlMicroText> findByType(int type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LidlMicroText microText);

    @Delete
    void delete(LidlMicroText microText);

    @Update
    void update(LidlMicroText microText);
}
