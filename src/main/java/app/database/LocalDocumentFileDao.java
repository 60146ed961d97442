/*
 * Declares Room operations on local document file rows: a pattern search on file name, a full
 * listing, a filter on several types, delete, and an insert that replaces a row with the same key.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.data.entity.LocalDocumentFile;

@Dao
public interface LocalDocumentFileDao {

    /**
     * The argument goes straight into LIKE, so callers supply % or _ wildcards themselves.
     */
    @Query("select * from local_document_file where file_name like :file_name ")
    List<LocalDocumentFile> findByFileName(String file_name);

    @Query("Select * from local_document_file order by id desc")
    List<LocalDocumentFile> getAll();

    @Query("select * from local_document_file where type in (:types) order by id desc")
    List<LocalDocumentFile> findByTypes(String[] types);

    @Delete
    void delete(LocalDocumentFile file);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LocalDocumentFile file);

}
