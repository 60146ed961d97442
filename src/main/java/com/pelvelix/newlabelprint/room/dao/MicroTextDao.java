/*
 * Declares Room access to the micro_text table. It reads the full list newest first, and reads by
 * a set of ids or by makeType oldest first. It also inserts with replace on conflict, and updates
 * or deletes single entities.
 */
package com.pelvelix.newlabelprint.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pelvelix.newlabelprint.room.entity.MicroText;

import java.util.List;

@Dao
public interface MicroTextDao {

    @Query("SELECT * FROM micro_text ORDER BY timestamp DESC")
    List<MicroText> getMicroTextList();

    /**
     * The ids fill the IN list, and results follow timestamp order, not the order of the array.
     */
    @Query("Select * from micro_text where id in (:ids) order by timestamp asc")
    List<MicroText> getMicroTextByIds(int[] ids);


    @Query("Select * from micro_text where makeType == :type order by timestamp asc")
    List<MicroText> getMicroTextByType(int type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMicroText(MicroText microText);

    @Update
    void updateMicroText(MicroText microText);

    @Delete
    void deleteMicroText(MicroText microText);
}
