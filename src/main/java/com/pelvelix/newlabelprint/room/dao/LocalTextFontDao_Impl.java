/*
 * Implements local_text_font access on a RoomDatabase. Three statement adapters are built once in
 * the constructor and reused on every write, and each write runs inside its own transaction.
 * Insert and update bind all seven columns in the same order, while delete binds only the id. Each
 * read binds its arguments into a pooled RoomSQLiteQuery, maps cursor rows into LocalTextFont
 * objects, and then closes the cursor and releases the statement in finally. Every method first
 * asserts that it is not running inside a suspending transaction.
 */
package com.pelvelix.newlabelprint.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvelix.newlabelprint.room.entity.LocalTextFont;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalTextFontDao_Impl implements LocalTextFontDao {
  // Database that supplies transactions and cursors to every method here and to the three
  // adapters.
  private final RoomDatabase __db;

  // Prepared INSERT OR REPLACE statement, whose bind() fills seven placeholders from one entity.
  private final EntityInsertionAdapter<LocalTextFont> __insertionAdapterOfLocalTextFont;

  // Deletes by primary key alone, so only the entity's id has to be right.
  private final EntityDeletionOrUpdateAdapter<LocalTextFont> __deletionAdapterOfLocalTextFont;

  // Rewrites every column of the row whose id matches; an entity whose id matches no row changes
  // nothing.
  private final EntityDeletionOrUpdateAdapter<LocalTextFont> __updateAdapterOfLocalTextFont;

  public LocalTextFontDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalTextFont = new EntityInsertionAdapter<LocalTextFont>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity with id 0 is not stored under key 0. OR
        // REPLACE removes any row the new one conflicts with; re-inserting an entity with id 5
        // replaces row 5 rather than failing.
        return "INSERT OR REPLACE INTO `local_text_font` (`id`,`ttfId`,`name`,`image`,`url`,`filePath`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTextFont value) {
        stmt.bindLong(1, value.getId());
        // Nullable text fields are bound as SQL NULL when absent, because bindString rejects null.
        // The same pattern repeats for placeholders 3 to 6.
        if (value.getTtfId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTtfId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilePath());
        }
        // Timestamp is a primitive long, so it needs no null check; it is the sort key for every
        // ordered read in this class.
        stmt.bindLong(7, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfLocalTextFont = new EntityDeletionOrUpdateAdapter<LocalTextFont>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `local_text_font` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTextFont value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLocalTextFont = new EntityDeletionOrUpdateAdapter<LocalTextFont>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this one statement and raise an error, unlike
        // the insert, which replaces conflicting rows.
        return "UPDATE OR ABORT `local_text_font` SET `id` = ?,`ttfId` = ?,`name` = ?,`image` = ?,`url` = ?,`filePath` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTextFont value) {
        stmt.bindLong(1, value.getId());
        if (value.getTtfId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTtfId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFilePath());
        }
        stmt.bindLong(7, value.getTimestamp());
        // Placeholder 8 is the WHERE key and repeats getId(), so the row keeps its own id and an
        // entity with id 7 changes only row 7.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void insertTextFont(final LocalTextFont localTextFont) {
    // Refuses blocking work when called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalTextFont.insert(localTextFont);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTextFont(final LocalTextFont localTextFont) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the id and runs the DELETE; when no row has that id, nothing is removed and
      // no error follows.
      __deletionAdapterOfLocalTextFont.handle(localTextFont);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTextFont(final LocalTextFont localTextFont) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalTextFont.handle(localTextFont);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getTextFontCount() {
    // count(id) skips any row whose id is NULL.
    final String _sql = "select count(id) from local_text_font";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query yields one row, and the fallback 0 only covers a cursor with none.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally frees both even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalTextFont> getTextFontList() {
    // Columns are aliased explicitly, so their positions are fixed at 0 to 6 and are read by index
    // below without name lookups.
    final String _sql = "Select `local_text_font`.`id` AS `id`, `local_text_font`.`ttfId` AS `ttfId`, `local_text_font`.`name` AS `name`, `local_text_font`.`image` AS `image`, `local_text_font`.`url` AS `url`, `local_text_font`.`filePath` AS `filePath`, `local_text_font`.`timestamp` AS `timestamp` from local_text_font order by timestamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count; an empty table gives an empty list, not null.
      final List<LocalTextFont> _result = new ArrayList<LocalTextFont>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalTextFont _item;
        _item = new LocalTextFont();
        _item.setId(_cursor.getInt(0));
        // Each nullable text column is checked with isNull first, so SQL NULL becomes Java null.
        _item.setTtfId(_cursor.isNull(1) ? null : _cursor.getString(1));
        _item.setName(_cursor.isNull(2) ? null : _cursor.getString(2));
        _item.setImage(_cursor.isNull(3) ? null : _cursor.getString(3));
        _item.setUrl(_cursor.isNull(4) ? null : _cursor.getString(4));
        _item.setFilePath(_cursor.isNull(5) ? null : _cursor.getString(5));
        _item.setTimestamp(_cursor.getLong(6));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocalTextFont getTextFontById(final String ttfId) {
    // Select * gives no fixed column order, so the indices are resolved by name below.
    final String _sql = "Select * from local_text_font where ttfId= ? order by timestamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ttfId binds SQL NULL, and since ttfId = NULL is never true in SQL, this returns null
    // rather than rows that lack a ttfId.
    if (ttfId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ttfId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result lacks any of these columns, so a schema mismatch fails here rather
      // than yielding wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTtfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ttfId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final LocalTextFont _result;
      // Only the first row is mapped, which under ascending timestamp is the oldest match; when
      // nothing matches, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new LocalTextFont();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTtfId(_cursor.isNull(_cursorIndexOfTtfId) ? null : _cursor.getString(_cursorIndexOfTtfId));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
        _result.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _result.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocalTextFont getTextFontByUrl(final String url) {
    // Same mapping as getTextFontById, keyed on url instead of ttfId.
    final String _sql = "Select * from local_text_font where url= ? order by timestamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url matches no row under SQL comparison, so the result is null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTtfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ttfId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final LocalTextFont _result;
      if(_cursor.moveToFirst()) {
        _result = new LocalTextFont();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setTtfId(_cursor.isNull(_cursorIndexOfTtfId) ? null : _cursor.getString(_cursorIndexOfTtfId));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
        _result.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
        _result.setFilePath(_cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converters this DAO needs: none, since every field maps straight to a SQLite
  // integer or text column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
