/*
 * Implements LocalDocumentFileDao with two statement adapters, one for insert and one for delete.
 * The three reads each build their own pooled statement and hand it to one private query method,
 * which maps rows to LocalDocumentFile objects.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.LocalDocumentFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access object for local_document_file, written the way the generated ones are: each write
 * runs in its own transaction, each read closes its cursor and pooled query before returning.
 */
public final class LocalDocumentFileDaoImpl implements LocalDocumentFileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalDocumentFile> __insertionAdapterOfLocalDocumentFile;

  private final EntityDeletionOrUpdateAdapter<LocalDocumentFile> __deletionAdapterOfLocalDocumentFile;

  public LocalDocumentFileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalDocumentFile = new EntityInsertionAdapter<LocalDocumentFile>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so SQLite assigns a new id. Because of OR
        // REPLACE, an existing non-zero id is overwritten.
        return "INSERT OR REPLACE INTO `local_document_file` (`id`,`timestamp`,`type`,`size`,`file_name`,`pdf_path`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalDocumentFile entity) {
        // These binds follow the column order of the query above, and null strings are bound as
        // SQL NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTime());
        if (entity.getFileType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFileType());
        }
        statement.bindLong(4, entity.getSize());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getPdfPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPdfPath());
        }
      }
    };
    this.__deletionAdapterOfLocalDocumentFile = new EntityDeletionOrUpdateAdapter<LocalDocumentFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `local_document_file` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalDocumentFile entity) {
        // Deletes match on id alone, so the other fields of the object need not be current.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public List<LocalDocumentFile> findByFileName(final String file_name) {
    // LIKE uses the argument as given, so a caller who wants a prefix or substring search adds %
    // itself; for example, "scan%" matches scan_1.pdf. SQLite's LIKE also ignores ASCII case.
    final String _sql = "select * from local_document_file where file_name like ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null name binds NULL, and LIKE against NULL matches no row, so the result is an empty
    // list.
    if (file_name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, file_name);
    }
    return query(_statement);
  }

  @Override
  public List<LocalDocumentFile> getAll() {
    final String _sql = "Select * from local_document_file order by id desc";
    return query(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public List<LocalDocumentFile> findByTypes(final String[] types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from local_document_file where type in (");
    // There is one placeholder per type: for {"pdf", "doc"} the query becomes in (?,?), with pdf
    // bound at 1 and doc at 2. A null array still gets one placeholder, bound to NULL, which
    // matches nothing.
    final int _inputSize = types == null ? 1 : types.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by id desc");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    if (types == null) {
      _statement.bindNull(1);
    } else {
      int _argIndex = 1;
      // Null entries bind NULL and never match, so they only take up a slot.
      for (String _item : types) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return query(_statement);
  }

  @Override
  public void delete(final LocalDocumentFile file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalDocumentFile.handle(file);
      // Setting success before endTransaction commits the delete. An exception from the adapter
      // skips this line, and the delete is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LocalDocumentFile file) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalDocumentFile.insert(file);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Shared by all three reads. It releases the statement it is given, so callers hand it over and
   * must not use it afterwards.
   */
  private List<LocalDocumentFile> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index lookup throws if a column is missing, so a table without one of these columns
      // fails here instead of returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfPdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_path");
      final List<LocalDocumentFile> _result = new ArrayList<LocalDocumentFile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalDocumentFile _item = new LocalDocumentFile();
        // Nullable string columns come back as null, while numeric columns read as 0 when NULL.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setFileType(_cursor.isNull(_cursorIndexOfFileType) ? null : _cursor.getString(_cursorIndexOfFileType));
        _item.setSize(_cursor.getLong(_cursorIndexOfSize));
        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _item.setPdfPath(_cursor.isNull(_cursorIndexOfPdfPath) ? null : _cursor.getString(_cursorIndexOfPdfPath));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converter instances are required, since every column here is a string or a number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
