/*
 * Declares the Room queries and writes for the local_text_font table. Inserts overwrite a row on a
 * key conflict, and updates and deletes take a whole entity. It also gives a row count, the full
 * list oldest first, and single lookups by ttfId or url.
 */
package com.pelvelix.newlabelprint.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pelvelix.newlabelprint.room.entity.LocalTextFont;

import java.util.List;

@Dao
public interface LocalTextFontDao {



        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertTextFont(LocalTextFont localTextFont);



        @Update
        void updateTextFont(LocalTextFont localTextFont);

        @Delete
        void deleteTextFont(LocalTextFont localTextFont);



        @Query("select count(id) from local_text_font")
        int getTextFontCount();

        @Query("Select * from local_text_font order by timestamp asc")
        List<LocalTextFont> getTextFontList();

        /**
         * When several rows share a ttfId, only one entity comes back, and the ascending timestamp
         * order makes it the oldest of them.
         */
        @Query("Select * from local_text_font where ttfId= :ttfId order by timestamp asc")
        LocalTextFont getTextFontById(String ttfId);

        @Query("Select * from local_text_font where url= :url order by timestamp asc")
        LocalTextFont getTextFontByUrl(String url);

}
