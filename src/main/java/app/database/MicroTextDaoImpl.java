/*
 * Maps micro-text entities to and from the lidl_micro_text table for Room by hand. The constructor
 * builds insert, delete and update adapters on the shared RoomDatabase, and each write method runs
 * one of them in its own transaction. findByType takes a pooled query, reads every matching row
 * through setters, and releases the cursor and query in a finally block. The list of lines is
 * stored as one string through EnumConverter's static methods, booleans are stored as 1 or 0, and
 * the bind order in the adapters must stay paired with the column reads in the query.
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

import converter.EnumConverter;
import app.data.entity.LidlMicroText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MicroTextDaoImpl implements MicroTextDao {
  /**
   * Database handle shared by the adapters and findByType; every public method checks its
   * transaction state first.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LidlMicroText> __insertionAdapterOfMicroText;

  private final EntityDeletionOrUpdateAdapter<LidlMicroText> __deletionAdapterOfMicroText;

  private final EntityDeletionOrUpdateAdapter<LidlMicroText> __updateAdapterOfMicroText;

  public MicroTextDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMicroText = new EntityInsertionAdapter<LidlMicroText>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so a never-saved entity is written without a fixed key;
        // any other id replaces the conflicting row under OR REPLACE.
        return "INSERT OR REPLACE INTO `lidl_micro_text` (`id`,`text`,`type`,`bold`,`underline`,`skew`,`gravity`,`text_size`,`line_size`,`letter_size`,`page_width`,`page_height`,`image`,`typeface_id`,`orientation`,`timestamp`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LidlMicroText entity) {
        // Positions follow the column list: lines to text, lineCount to type, enabled to bold,
        // visible to underline, locked to skew, rotation to gravity, and so on through offset to
        // orientation and label to name. findByType reads the same pairing back.
        statement.bindLong(1, entity.getId());
        final String _tmp;
        // The list of lines is flattened into one string by a static converter call; if the
        // converter returns null, the column stores SQL NULL.
        _tmp = EnumConverter.linesToString(entity.getLines());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getLineCount());
        final int _tmp_1;
        // Booleans are stored as 1 for true and 0 for false, and read back as true for any
        // non-zero value.
        _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isVisible() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isLocked() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        statement.bindLong(7, entity.getRotation());
        statement.bindLong(8, entity.getTextSize());
        // The four size fields are bound as doubles and read back with getFloat in findByType.
        statement.bindDouble(9, entity.getLineSize());
        statement.bindDouble(10, entity.getLetterSize());
        statement.bindDouble(11, entity.getPageWidth());
        statement.bindDouble(12, entity.getPageHeight());
        // A null thumbnail stores SQL NULL; otherwise the byte array is written as a blob.
        if (entity.getThumbnail() == null) {
          statement.bindNull(13);
        } else {
          statement.bindBlob(13, entity.getThumbnail());
        }
        if (entity.getTypefaceId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTypefaceId());
        }
        // offset is written to the orientation column, from which findByType reads it back into
        // setOffset.
        statement.bindLong(15, entity.getOffset());
        statement.bindLong(16, entity.getTimestamp());
        if (entity.getLabel() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLabel());
        }
      }
    };
    this.__deletionAdapterOfMicroText = new EntityDeletionOrUpdateAdapter<LidlMicroText>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; other fields of the entity play no part.
        return "DELETE FROM `lidl_micro_text` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LidlMicroText entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMicroText = new EntityDeletionOrUpdateAdapter<LidlMicroText>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception, which rolls back the
        // surrounding transaction in update.
        return "UPDATE OR ABORT `lidl_micro_text` SET `id` = ?,`text` = ?,`type` = ?,`bold` = ?,`underline` = ?,`skew` = ?,`gravity` = ?,`text_size` = ?,`line_size` = ?,`letter_size` = ?,`page_width` = ?,`page_height` = ?,`image` = ?,`typeface_id` = ?,`orientation` = ?,`timestamp` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LidlMicroText entity) {
        // Parameters 1 to 17 match the insert adapter exactly, so insert and update store the same
        // values for the same entity.
        statement.bindLong(1, entity.getId());
        final String _tmp;
        _tmp = EnumConverter.linesToString(entity.getLines());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindLong(3, entity.getLineCount());
        final int _tmp_1;
        _tmp_1 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isVisible() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isLocked() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        statement.bindLong(7, entity.getRotation());
        statement.bindLong(8, entity.getTextSize());
        statement.bindDouble(9, entity.getLineSize());
        statement.bindDouble(10, entity.getLetterSize());
        statement.bindDouble(11, entity.getPageWidth());
        statement.bindDouble(12, entity.getPageHeight());
        if (entity.getThumbnail() == null) {
          statement.bindNull(13);
        } else {
          statement.bindBlob(13, entity.getThumbnail());
        }
        if (entity.getTypefaceId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTypefaceId());
        }
        statement.bindLong(15, entity.getOffset());
        statement.bindLong(16, entity.getTimestamp());
        if (entity.getLabel() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLabel());
        }
        // Parameter 18 is the WHERE id, the same value as parameter 1, so the row keeps its key;
        // an id with no row updates nothing.
        statement.bindLong(18, entity.getId());
      }
    };
  }

  @Override
  public List<LidlMicroText> findByType(final int type) {
    // LIKE with an integer argument and no wildcards compares the text forms, so type 12 matches a
    // stored 12 but not 1 or 120.
    final String _sql = "select * from lidl_micro_text where type LIKE ? order by id desc";
    // Pooled query with one bind argument, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // Fails fast when called on a thread inside a suspending (coroutine) Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * leaves column positions open, so each index is looked up by name; a missing
      // column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLines = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfLineCount = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "underline");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "skew");
      final int _cursorIndexOfRotation = CursorUtil.getColumnIndexOrThrow(_cursor, "gravity");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "text_size");
      final int _cursorIndexOfLineSize = CursorUtil.getColumnIndexOrThrow(_cursor, "line_size");
      final int _cursorIndexOfLetterSize = CursorUtil.getColumnIndexOrThrow(_cursor, "letter_size");
      final int _cursorIndexOfPageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "page_width");
      final int _cursorIndexOfPageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "page_height");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTypefaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeface_id");
      final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Pre-sized to the row count; no matching rows gives an empty list, not null.
      final List<LidlMicroText> _result = new ArrayList<LidlMicroText>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LidlMicroText _item;
        _item = new LidlMicroText();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        // A NULL text column is passed on to the converter as null, and whatever list it returns
        // is set as the lines.
        if (_cursor.isNull(_cursorIndexOfLines)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLines);
        }
        final List<String> _tmpLines;
        _tmpLines = EnumConverter.stringToLines(_tmp);
        _item.setLines(_tmpLines);
        final int _tmpLineCount;
        _tmpLineCount = _cursor.getInt(_cursorIndexOfLineCount);
        _item.setLineCount(_tmpLineCount);
        final boolean _tmpEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
        // Any non-zero stored value reads as true, so only 0 reads as false.
        _tmpEnabled = _tmp_1 != 0;
        _item.setEnabled(_tmpEnabled);
        final boolean _tmpVisible;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp_2 != 0;
        _item.setVisible(_tmpVisible);
        final boolean _tmpLocked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_3 != 0;
        _item.setLocked(_tmpLocked);
        final int _tmpRotation;
        _tmpRotation = _cursor.getInt(_cursorIndexOfRotation);
        _item.setRotation(_tmpRotation);
        final int _tmpTextSize;
        _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
        _item.setTextSize(_tmpTextSize);
        final float _tmpLineSize;
        // Stored as double and narrowed to float on read, so values that are exact in double may
        // come back rounded.
        _tmpLineSize = _cursor.getFloat(_cursorIndexOfLineSize);
        _item.setLineSize(_tmpLineSize);
        final float _tmpLetterSize;
        _tmpLetterSize = _cursor.getFloat(_cursorIndexOfLetterSize);
        _item.setLetterSize(_tmpLetterSize);
        final float _tmpPageWidth;
        _tmpPageWidth = _cursor.getFloat(_cursorIndexOfPageWidth);
        _item.setPageWidth(_tmpPageWidth);
        final float _tmpPageHeight;
        _tmpPageHeight = _cursor.getFloat(_cursorIndexOfPageHeight);
        _item.setPageHeight(_tmpPageHeight);
        final byte[] _tmpThumbnail;
        // A NULL image column leaves the thumbnail null rather than an empty array.
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getBlob(_cursorIndexOfThumbnail);
        }
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpTypefaceId;
        if (_cursor.isNull(_cursorIndexOfTypefaceId)) {
          _tmpTypefaceId = null;
        } else {
          _tmpTypefaceId = _cursor.getString(_cursorIndexOfTypefaceId);
        }
        _item.setTypefaceId(_tmpTypefaceId);
        final int _tmpOffset;
        _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
        _item.setOffset(_tmpOffset);
        final long _tmpTimestamp;
        // timestamp is a primitive long, so a NULL in that column reads as 0.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final LidlMicroText microText) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful marks the write for commit; if the adapter throws before it,
    // endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMicroText.insert(microText);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LidlMicroText microText) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so deleting an entity whose id has no row is silent.
      __deletionAdapterOfMicroText.handle(microText);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LidlMicroText microText) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE in a transaction; a constraint failure under OR ABORT throws before
      // setTransactionSuccessful, so nothing is committed.
      __updateAdapterOfMicroText.handle(microText);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, so Room injects no converter instances here; EnumConverter is only used
   * through static calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
