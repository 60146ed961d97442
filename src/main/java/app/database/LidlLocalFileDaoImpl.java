/*
 * Implements LidlLocalFileDao through Room statement adapters, one each for insert, delete and
 * update. bindColumns fills the six shared columns for both insert and update, and queryByType
 * maps rows back into LidlLocalFile objects. The images list passes through StringListConverter on
 * the way in and on the way out.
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

import app.data.entity.LidlLocalFile;
import converter.StringListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access object for lidl_local_file, written the way the generated ones are: each write runs
 * in its own transaction, each read closes its cursor and pooled query before returning.
 */
public final class LidlLocalFileDaoImpl implements LidlLocalFileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LidlLocalFile> __insertionAdapterOfLidlLocalFile;

  private final EntityDeletionOrUpdateAdapter<LidlLocalFile> __deletionAdapterOfLidlLocalFile;

  private final EntityDeletionOrUpdateAdapter<LidlLocalFile> __updateAdapterOfLidlLocalFile;

  public LidlLocalFileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLidlLocalFile = new EntityInsertionAdapter<LidlLocalFile>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new object gets a fresh id from SQLite. A
        // non-zero id that already exists replaces that row.
        return "INSERT OR REPLACE INTO `lidl_local_file` (`id`,`filePath`,`fileName`,`timestamp`,`type`,`images`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LidlLocalFile entity) {
        bindColumns(statement, entity);
      }
    };
    this.__deletionAdapterOfLidlLocalFile = new EntityDeletionOrUpdateAdapter<LidlLocalFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `lidl_local_file` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LidlLocalFile entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLidlLocalFile = new EntityDeletionOrUpdateAdapter<LidlLocalFile>(__db) {
      @Override
      public String createQuery() {
        // The SET placeholders 1 to 6 reuse bindColumns, and WHERE placeholder 7 takes the same id
        // again, so the row keeps its id. OR ABORT ends the statement with an error on a
        // constraint failure.
        return "UPDATE OR ABORT `lidl_local_file` SET `id` = ?,`filePath` = ?,`fileName` = ?,`timestamp` = ?,`type` = ?,`images` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LidlLocalFile entity) {
        bindColumns(statement, entity);
        statement.bindLong(7, entity.getId());
      }
    };
  }

  /**
   * Shared by insert and update, so reordering these binds means changing both queries in step. A
   * null title, path or converted list becomes SQL NULL rather than a string.
   */
  private static void bindColumns(SupportSQLiteStatement statement, LidlLocalFile entity) {
    statement.bindLong(1, entity.getId());
    if (entity.getTitle() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getTitle());
    }
    if (entity.getPath() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getPath());
    }
    statement.bindLong(4, entity.getTimestamp());
    statement.bindLong(5, entity.getStatus());
    // The page list becomes one string for the images column, and a null result is stored as NULL.
    final String _tmp = StringListConverter.listToString(entity.getPaths());
    if (_tmp == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, _tmp);
    }
  }

  @Override
  public void insert(final LidlLocalFile file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLidlLocalFile.insert(file);
      // Marking success before endTransaction commits the insert. If the adapter throws, this line
      // is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LidlLocalFile file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLidlLocalFile.handle(file);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LidlLocalFile file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLidlLocalFile.handle(file);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LidlLocalFile> queryByType(final int type) {
    final String _sql = "Select * from lidl_local_file where type = ? order by id desc";
    // Takes a pooled statement with one argument slot, which must be released afterwards; the
    // finally block does this.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, type);
    __db.assertNotSuspendingTransaction();
    // order by id desc returns the highest id first, and an unknown type simply yields an empty
    // list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up each index by name throws if the table lacks one of these columns, rather than
      // reading the wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final List<LidlLocalFile> _result = new ArrayList<LidlLocalFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LidlLocalFile _item = new LidlLocalFile();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setPath(_cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setPaths(StringListConverter.stringToList(
            _cursor.isNull(_cursorIndexOfPaths) ? null : _cursor.getString(_cursorIndexOfPaths)));
        _result.add(_item);
      }
      return _result;
    } finally {
      // These calls sit in finally so that an exception while mapping rows still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because StringListConverter is called through static methods, not through an instance
   * the database must supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
