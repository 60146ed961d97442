package app.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.data.entity.LocalTextFont;

import java.util.List;

/**
 * Downloaded fonts. The font id is kept in the ttfId column and the ttf url in the url column, so
 * the lookups by id and by ttf file use those two queries.
 */
@Dao
public interface LocalTextFontDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LocalTextFont font);

    @Query("Select * from local_text_font where url= :url order by timestamp asc")
    LocalTextFont findByUrl(String url);

    @Delete
    void delete(LocalTextFont font);

    @Query("Select * from local_text_font order by timestamp asc")
    List<LocalTextFont> getAll();

    @Query("Select * from local_text_font where ttfId= :id order by timestamp asc")
    LocalTextFont findByTtfId(String id);

    default LocalTextFont findById(String id) {
        return findByTtfId(id);
    }

    default LocalTextFont queryById(String id) {
        return findByTtfId(id);
    }

    default LocalTextFont getTextFontById(String id) {
        return findByTtfId(id);
    }

    default LocalTextFont queryByTtfFile(String ttfFile) {
        return findByUrl(ttfFile);
    }

    default List<LocalTextFont> queryAll() {
        return getAll();
    }
}
