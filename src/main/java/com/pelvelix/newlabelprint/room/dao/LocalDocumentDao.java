/*
 * Declares the Room access for LocalDocument rows. Lookups by a set of type strings, by exact name
 * or by a set of ids return rows with the highest id first. The full list is ordered by timestamp
 * descending instead, and the count covers the whole table. Insert replaces a row with the same
 * key; delete and update match on the primary key.
 */
package com.pelvelix.newlabelprint.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pelvelix.newlabelprint.room.entity.LocalDocument;

import java.util.List;

@Dao
public interface LocalDocumentDao {

    /**
     * 类型选择  "(:type)" 或者索引 "(?)"
     *
     * @param type String[]
     * @return List<LocalDocument>
     */
    @Query("select * from lidl_local_document where type in (:type) order by id desc")
    List<LocalDocument> getLocalDocumentByType(String[] type);

    @Query("select * from lidl_local_document order by timestamp desc ")
    List<LocalDocument> getLocalDocumentList();

    @Query("select count(*) from lidl_local_document")
    int getLocalFileListCount();


    /**
     * name选择  "(:name)"
     *
     * @param name String
     * @return List<LocalDocument>
     */
    @Query("select * from lidl_local_document where name = :name order by id desc")
    List<LocalDocument> getLocalDocumentByName(String name);

    @Query("select * from lidl_local_document where id in (:ids) order by id desc")
    List<LocalDocument> getLocalDocumentByIds(int[] ids);


    @Delete
    void deleteLocalDocument(LocalDocument localDocument);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLocalDocument(LocalDocument localDocument);


    @Update
    void updateLocalDocument(LocalDocument localDocument);

}
