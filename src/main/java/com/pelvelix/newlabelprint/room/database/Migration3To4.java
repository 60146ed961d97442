/*
 * Upgrades a version-3 file to version 4. It adds a nullable ttfId column to local_text_font and
 * rebuilds lidl_micro_text and lidl_editor_data so that their definitions match the version-4
 * CREATE statements, keeping every row and id.
 */
package com.pelvelix.newlabelprint.room.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Migration3To4 extends Migration {

    public Migration3To4(){
        // Room picks this migration only when the file's stored version is exactly 3 and the
        // database opens at 4.
        super(3, 4);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Existing rows get NULL in the new column. ADD COLUMN is enough here because the column
        // is nullable with a constant default.
        database.execSQL("ALTER TABLE `local_text_font` ADD COLUMN `ttfId` TEXT DEFAULT NULL");

        // SQLite's ALTER TABLE cannot change an existing column's type or constraints, so each
        // table is copied into a new one with the target definition.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_lidl_micro_text` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `type` INTEGER NOT NULL, `bold` INTEGER NOT NULL, `underline` INTEGER NOT NULL, `skew` INTEGER NOT NULL, `gravity` INTEGER NOT NULL, `text_size` INTEGER NOT NULL, `line_size` REAL NOT NULL, `letter_size` REAL NOT NULL, `page_width` REAL NOT NULL, `page_height` REAL NOT NULL, `image` BLOB, `typeface_id` TEXT, `orientation` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT)");
        // Every column is copied by name, including id, so ids stay the same. The INSERT would
        // fail if an old row held NULL in a column now declared NOT NULL.
        database.execSQL("INSERT INTO `_new_lidl_micro_text` (`image`,`typeface_id`,`orientation`,`underline`,`bold`,`type`,`page_width`,`text_size`,`letter_size`,`gravity`,`name`,`id`,`text`,`line_size`,`page_height`,`skew`,`timestamp`) SELECT `image`,`typeface_id`,`orientation`,`underline`,`bold`,`type`,`page_width`,`text_size`,`letter_size`,`gravity`,`name`,`id`,`text`,`line_size`,`page_height`,`skew`,`timestamp` FROM `lidl_micro_text`");
        database.execSQL("DROP TABLE `lidl_micro_text`");
        // The old table is dropped first so the rename can take its name.
        database.execSQL("ALTER TABLE `_new_lidl_micro_text` RENAME TO `lidl_micro_text`");

        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_lidl_editor_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `fix_height` INTEGER NOT NULL, `stickers` TEXT, `scale` REAL NOT NULL, `image` TEXT, `name` TEXT, `timestamp` INTEGER NOT NULL, `text` TEXT, `textSize` REAL NOT NULL, `gravity` INTEGER NOT NULL, `bold` INTEGER NOT NULL, `underline` INTEGER NOT NULL, `skew` INTEGER NOT NULL, `typeface` TEXT, `line_spacing` REAL NOT NULL, `letter_spacing` REAL NOT NULL, `type` INTEGER NOT NULL DEFAULT 0)");
        // Existing type values are copied as they are; DEFAULT 0 applies only to rows inserted
        // later without a type.
        database.execSQL("INSERT INTO `_new_lidl_editor_data` (`image`,`textSize`,`underline`,`scale`,`bold`,`type`,`typeface`,`gravity`,`line_spacing`,`width`,`name`,`stickers`,`id`,`fix_height`,`text`,`letter_spacing`,`height`,`timestamp`,`skew`) SELECT `image`,`textSize`,`underline`,`scale`,`bold`,`type`,`typeface`,`gravity`,`line_spacing`,`width`,`name`,`stickers`,`id`,`fix_height`,`text`,`letter_spacing`,`height`,`timestamp`,`skew` FROM `lidl_editor_data`");
        database.execSQL("DROP TABLE `lidl_editor_data`");
        database.execSQL("ALTER TABLE `_new_lidl_editor_data` RENAME TO `lidl_editor_data`");
    }
}
