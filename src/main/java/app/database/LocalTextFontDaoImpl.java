/*
 * Stores and loads font records in the local_text_font table for Room, converting between
 * LocalTextFont objects and SQL rows by hand. The constructor builds three statement adapters
 * (insert, delete, update) on the shared RoomDatabase, and the write methods run them inside a
 * transaction. The read methods take a pooled query, bind their argument, map each cursor row back
 * through setters, and release the cursor and query in a finally block. Values are matched to
 * columns by position, so the bind order in the adapters and the read order in the queries must
 * stay paired.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.LocalTextFont;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalTextFontDaoImpl implements LocalTextFontDao {
  /**
   * Database handle used by all three adapters and every query method; each public method checks
   * the transaction state on it before doing any work.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor so its compiled INSERT statement can be reused across calls to
   * insert.
   */
  private final EntityInsertionAdapter<LocalTextFont> __insertionAdapterOfLocalTextFont;

  /**
   * Delete adapter keyed on the id column alone; no other field of the passed entity affects which
   * row goes.
   */
  private final EntityDeletionOrUpdateAdapter<LocalTextFont> __deletionAdapterOfLocalTextFont;

  /**
   * Update adapter that rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<LocalTextFont> __updateAdapterOfLocalTextFont;

  public LocalTextFontDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalTextFont = new EntityInsertionAdapter<LocalTextFont>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id was never set is written
        // without a fixed key, while any other id replaces the existing row that conflicts with it
        // under OR REPLACE.
        return "INSERT OR REPLACE INTO `local_text_font` (`id`,`ttfId`,`name`,`image`,`url`,`filePath`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalTextFont entity) {
        // Fields go to columns by position: id to id, name to ttfId, filePath to name, family to
        // image, language to url, downloadUrl to filePath, fileSize to timestamp. The query
        // methods read the same pairing back, so any change here must be mirrored there.
        statement.bindLong(1, entity.getId());
        // A null string has to go through bindNull so the column stores SQL NULL; the same pattern
        // repeats for each nullable string below.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFilePath());
        }
        if (entity.getFamily() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFamily());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLanguage());
        }
        if (entity.getDownloadUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDownloadUrl());
        }
        // fileSize is a primitive long, so it is bound directly with no null branch; this is the
        // value later used by the order-by-timestamp queries.
        statement.bindLong(7, entity.getFileSize());
      }
    };
    this.__deletionAdapterOfLocalTextFont = new EntityDeletionOrUpdateAdapter<LocalTextFont>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `local_text_font` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalTextFont entity) {
        // Only the id is bound, matching the single placeholder in the DELETE statement.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLocalTextFont = new EntityDeletionOrUpdateAdapter<LocalTextFont>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception instead of
        // silently skipping the row, which then rolls back the caller's transaction.
        return "UPDATE OR ABORT `local_text_font` SET `id` = ?,`ttfId` = ?,`name` = ?,`image` = ?,`url` = ?,`filePath` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalTextFont entity) {
        // Parameters 1 to 7 use the same column pairing as the insert adapter, so an update and an
        // insert of the same entity store identical values.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFilePath());
        }
        if (entity.getFamily() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFamily());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLanguage());
        }
        if (entity.getDownloadUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDownloadUrl());
        }
        statement.bindLong(7, entity.getFileSize());
        // Parameter 8 feeds the WHERE clause; it is the same id as parameter 1, so the row keeps
        // its key. An entity whose id matches no row updates nothing and raises no error.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @Override
  public void insert(final LocalTextFont font) {
    // Fails fast if this blocking call is made on a thread that is inside a suspending (coroutine)
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    // The write runs in its own transaction: setTransactionSuccessful marks it for commit, and if
    // the adapter throws first, endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalTextFont.insert(font);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LocalTextFont findByUrl(final String url) {
    // Returns at most one row: with ascending timestamp order, the first row read is the one with
    // the smallest timestamp value.
    final String _sql = "Select * from local_text_font where url= ? order by timestamp asc";
    // Pooled query sized for one bind argument; it must be released after use, which the finally
    // block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url binds SQL NULL, and url = NULL is never true in SQL, so a null argument always
    // yields a null result.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because the query is SELECT *, columns are looked up by name; a missing column throws here
      // rather than reading the wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTtfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ttfId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final LocalTextFont _result;
      // Only the first row is mapped. Example: two rows with this url and timestamps 100 and 200
      // give the object built from the 100 row.
      if(_cursor.moveToFirst()) {
        _result = new LocalTextFont();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        // The ttfId column feeds setName, the reverse of how the insert adapter binds getName, so
        // the value round-trips through the same column.
        if (_cursor.isNull(_cursorIndexOfTtfId)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfTtfId);
        }
        _result.setName(_tmpName);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfName);
        }
        _result.setFilePath(_tmpFilePath);
        final String _tmpFamily;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmpFamily = null;
        } else {
          _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        }
        _result.setFamily(_tmpFamily);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        _result.setDownloadUrl(_tmpDownloadUrl);
        final long _tmpFileSize;
        // timestamp is read as a long into fileSize, mirroring the bindLong in the adapters; a
        // NULL there would read as 0.
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
      } else {
        // No matching row gives null rather than an empty object, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if mapping throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final LocalTextFont font) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is ignored here, so deleting an entity
      // with no matching id is silent.
      __deletionAdapterOfLocalTextFont.handle(font);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocalTextFont> getAll() {
    // The explicit column list fixes the result positions, which is why the loop below reads by
    // index 0 to 6 instead of looking columns up by name.
    final String _sql = "Select `local_text_font`.`id` AS `id`, `local_text_font`.`ttfId` AS `ttfId`, `local_text_font`.`name` AS `name`, `local_text_font`.`image` AS `image`, `local_text_font`.`url` AS `url`, `local_text_font`.`filePath` AS `filePath`, `local_text_font`.`timestamp` AS `timestamp` from local_text_font order by timestamp asc";
    // Zero bind arguments, since this query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized to the row count; an empty table returns an empty list, never null.
      final List<LocalTextFont> _result = new ArrayList<LocalTextFont>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalTextFont _item;
        _item = new LocalTextFont();
        final int _tmpId;
        // Index 0 is id, then 1 ttfId to name, 2 name to filePath, 3 image to family, 4 url to
        // language, 5 filePath to downloadUrl, 6 timestamp to fileSize.
        _tmpId = _cursor.getInt(0);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item.setName(_tmpName);
        final String _tmpFilePath;
        if (_cursor.isNull(2)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(2);
        }
        _item.setFilePath(_tmpFilePath);
        final String _tmpFamily;
        if (_cursor.isNull(3)) {
          _tmpFamily = null;
        } else {
          _tmpFamily = _cursor.getString(3);
        }
        _item.setFamily(_tmpFamily);
        final String _tmpLanguage;
        if (_cursor.isNull(4)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(4);
        }
        _item.setLanguage(_tmpLanguage);
        final String _tmpDownloadUrl;
        if (_cursor.isNull(5)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(5);
        }
        _item.setDownloadUrl(_tmpDownloadUrl);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(6);
        _item.setFileSize(_tmpFileSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocalTextFont findByTtfId(final String id) {
    // Same lookup shape as findByUrl but filtered on ttfId; a null id binds NULL, which never
    // matches, so the result is null.
    final String _sql = "Select * from local_text_font where ttfId= ? order by timestamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTtfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ttfId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final LocalTextFont _result;
      // Only the first match in ascending timestamp order is mapped; any further rows with the
      // same ttfId are ignored.
      if(_cursor.moveToFirst()) {
        _result = new LocalTextFont();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfTtfId)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfTtfId);
        }
        _result.setName(_tmpName);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfName);
        }
        _result.setFilePath(_tmpFilePath);
        final String _tmpFamily;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmpFamily = null;
        } else {
          _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        }
        _result.setFamily(_tmpFamily);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        _result.setDownloadUrl(_tmpDownloadUrl);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
      } else {
        // No row with that ttfId gives null, just as in findByUrl.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so Room supplies no type-converter instances to this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
