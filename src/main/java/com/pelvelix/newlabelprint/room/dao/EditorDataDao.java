/*
 * Declares the Room writes and queries for EditorData rows. Insert replaces any row with the same
 * key, while delete and update match on the primary key. The count and list queries cover the
 * whole table, a single type value, or a set of ids. Every list comes back ordered by id
 * descending, so rows with higher ids come first.
 */
package com.pelvelix.newlabelprint.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pelvelix.newlabelprint.room.entity.EditorData;

import java.util.List;

@Dao
public interface EditorDataDao {
    /**
     * 插入EditorData
     *
     * @param data data
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEditorData(EditorData data);

    /**
     * 删除EditorData
     *
     * @param data data
     */
    @Delete
    void deleteEditorData(EditorData data);

    /**
     * 更新EditorData
     *
     * @param data data
     */
    @Update
    void updateEditorData(EditorData data);

    /**
     * 获取数据库相关条数
     *
     * @return int
     */
    @Query("select count(id) from lidl_editor_data")
    int getListCount();
    /**
     * 获取数据库相关条数
     *
     * @return int
     */
    @Query("select count(id) from lidl_editor_data  where type in (:type)")
    int getListCount(int type);

    /**
     * 获取列表
     *
     * @return List<EditorData>
     */
    @Query("Select *" +
            " from lidl_editor_data order by id desc")
    List<EditorData> getList();

    /**
     * 获取列表
     *
     * @return List<EditorData>
     */
    @Query("Select * from lidl_editor_data where type in (:type) order by id desc")
    List<EditorData> getList(int type);

    /**
     * Room expands :ids into one placeholder per array element. For example, {4, 9} becomes "id in
     * (?,?)"; an empty array gives an empty IN list, which matches no row.
     */
    @Query("select * from lidl_editor_data where id in (:ids) order by id desc")
    List<EditorData> getList(int[] ids);
}
