/*
 * Declares the Room database at schema version 4 with its five entity tables, the column
 * converters Room applies, and one automatic upgrade from version 3. Callers reach the single
 * shared instance through getInstance, which builds it on first use, and the subclass Room
 * instantiates supplies the DAO getters.
 */
package com.pelvelix.newlabelprint.room.database;

import android.content.Context;

import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.data.entity.EditorData;
import app.data.entity.LidlLocalFile;
import app.data.entity.LidlMicroText;
import app.data.entity.LocalDocumentFile;
import app.data.entity.LocalTextFont;
import app.database.LidlEditorDataDao;
import app.database.LidlLocalFileDao;
import app.database.LidlMicroTextDao;
import app.database.LocalDocumentFileDao;
import app.database.LocalTextFontDao;

import converter.EnumConverter;
import converter.StringListConverter;

@Database(version = 4, autoMigrations = {
        @AutoMigration(from = 3, to = 4)}, entities = {LidlMicroText.class, LidlLocalFile.class,
        EditorData.class, LocalDocumentFile.class,
        LocalTextFont.class})
@TypeConverters({EnumConverter.class, StringListConverter.class})
public abstract class LIDLDatabase extends RoomDatabase {

    public abstract LidlMicroTextDao getMicroTextDao();

    public abstract LidlLocalFileDao getEditorDataDao();

    public abstract LidlEditorDataDao getLocalDocumentDao();

    public abstract LocalDocumentFileDao getLocalFileDao();

    public abstract LocalTextFontDao getLocalTextFontDao();

    private static volatile LIDLDatabase instance;

    private static LIDLDatabase buildDatabase(Context context) {
        return Room.databaseBuilder(
                        context.getApplicationContext(),
                        LIDLDatabase.class,
                        "luck_jingle_pro.db")
                .build();
    }

    // Synchronized so two threads racing on the first call cannot build two databases. Only the
    // first call's context is used.
    public static synchronized LIDLDatabase getInstance(Context context) {
        if (instance == null)
            instance = buildDatabase(context);

        return instance;
    }
}
