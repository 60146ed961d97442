/*
 * Implements EditorDataDao against a RoomDatabase. Three adapters built in the constructor hold
 * the INSERT OR REPLACE, DELETE and UPDATE statements and copy an EditorData's fields into
 * numbered placeholders. Each write method wraps one adapter call in a transaction that rolls back
 * if it throws. Each read method acquires a pooled RoomSQLiteQuery, binds any arguments, runs it
 * through DBUtil.query and copies each cursor row into a new EditorData through its setters,
 * closing the cursor and releasing the query in finally. Booleans travel as 1/0 and nullable
 * strings as SQL NULL, so the write binders and the read loops must change together.
 */
package com.pelvelix.newlabelprint.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvelix.newlabelprint.room.entity.EditorData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class EditorDataDao_Impl implements EditorDataDao {
  /**
   * The database every statement runs against. It also supplies the transaction calls and the
   * suspending-transaction guard used at the start of each method.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and binds all 19 columns; only insertEditorData uses it.
   */
  private final EntityInsertionAdapter<EditorData> __insertionAdapterOfEditorData;

  /**
   * Deletes by id alone, so of the passed object only getId matters.
   */
  private final EntityDeletionOrUpdateAdapter<EditorData> __deletionAdapterOfEditorData;

  /**
   * Rewrites every column of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<EditorData> __updateAdapterOfEditorData;

  /**
   * The adapters are created once per DAO instance and reused for every call. Each keeps its SQL
   * in createQuery and fills the placeholders in bind.
   */
  public EditorDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEditorData = new EntityInsertionAdapter<EditorData>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order follows the column list: index 1 is id and index 19 is type. nullif(?,
        // 0) turns an id of 0 into NULL, which lets SQLite assign the key when id is an integer
        // primary key. A non-zero id instead replaces any row already holding that id.
        return "INSERT OR REPLACE INTO `lidl_editor_data` (`id`,`width`,`height`,`fix_height`,`stickers`,`scale`,`image`,`name`,`timestamp`,`text`,`textSize`,`gravity`,`bold`,`underline`,`skew`,`typeface`,`line_spacing`,`letter_spacing`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called with the object passed to insert; each bind index must match the column's position
      // in the INSERT list above, for example index 4 is fix_height.
      @Override
      public void bind(SupportSQLiteStatement stmt, EditorData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWidth());
        stmt.bindLong(3, value.getHeight());
        final int _tmp;
        // Booleans are stored as 1 or 0; the read loops turn any non-zero value back into true.
        _tmp = value.isFixHeight() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // bindString does not accept null, so a null field is written as SQL NULL instead. The
        // same pattern covers image, name, text and typeface.
        if (value.getStickers() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStickers());
        }
        // Float fields widen to double for binding and are read back with getFloat, so a float
        // value comes back unchanged.
        stmt.bindDouble(6, value.getScale());
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        // The timestamp is a long and keeps its full 64-bit range via bindLong.
        stmt.bindLong(9, value.getTimestamp());
        if (value.getText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getText());
        }
        stmt.bindDouble(11, value.getTextSize());
        stmt.bindLong(12, value.getGravity());
        final int _tmp_1;
        _tmp_1 = value.isBold() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isUnderline() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSkew() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        if (value.getTypeface() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTypeface());
        }
        stmt.bindDouble(17, value.getLineSpacing());
        stmt.bindDouble(18, value.getLetterSpacing());
        // This is the last placeholder, so its index must equal the placeholder count of 19.
        stmt.bindLong(19, value.getType());
      }
    };
    this.__deletionAdapterOfEditorData = new EntityDeletionOrUpdateAdapter<EditorData>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key identifies the row. An id that matches nothing deletes nothing and
        // raises no error.
        return "DELETE FROM `lidl_editor_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditorData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEditorData = new EntityDeletionOrUpdateAdapter<EditorData>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure aborts this statement with an exception, and the
        // caller's transaction then rolls back. The 20th placeholder is the id in the WHERE
        // clause.
        return "UPDATE OR ABORT `lidl_editor_data` SET `id` = ?,`width` = ?,`height` = ?,`fix_height` = ?,`stickers` = ?,`scale` = ?,`image` = ?,`name` = ?,`timestamp` = ?,`text` = ?,`textSize` = ?,`gravity` = ?,`bold` = ?,`underline` = ?,`skew` = ?,`typeface` = ?,`line_spacing` = ?,`letter_spacing` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditorData value) {
        // Indices 1 to 19 mirror the insert binding one for one, so a change to either binder has
        // to be copied into the other.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWidth());
        stmt.bindLong(3, value.getHeight());
        final int _tmp;
        _tmp = value.isFixHeight() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getStickers() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStickers());
        }
        stmt.bindDouble(6, value.getScale());
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        stmt.bindLong(9, value.getTimestamp());
        if (value.getText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getText());
        }
        stmt.bindDouble(11, value.getTextSize());
        stmt.bindLong(12, value.getGravity());
        final int _tmp_1;
        _tmp_1 = value.isBold() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isUnderline() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isSkew() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        if (value.getTypeface() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTypeface());
        }
        stmt.bindDouble(17, value.getLineSpacing());
        stmt.bindDouble(18, value.getLetterSpacing());
        stmt.bindLong(19, value.getType());
        // Binds the same id to the WHERE clause. SET id = ? therefore writes the key back with its
        // own value, and this method never changes a row's id.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  @Override
  public void insertEditorData(final EditorData data) {
    // Room's guard that throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The single write runs in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEditorData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEditorData(final EditorData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one object; the affected-row count it returns is
      // discarded, so callers cannot tell whether a row existed.
      __deletionAdapterOfEditorData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEditorData(final EditorData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, zero rows change and nothing is reported, because the count from
      // handle is dropped.
      __updateAdapterOfEditorData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getListCount() {
    final String _sql = "select count(id) from lidl_editor_data";
    // Takes a pooled query object sized for zero arguments. The release in finally hands it back
    // to the pool, so the query must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT returns one row even for an empty table (value 0); the fallback to 0 covers a cursor
      // with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getListCount(final int type) {
    // The single type value fills the IN list's only placeholder, which makes this an equality
    // test. For example, type 2 counts the rows whose type is 2.
    final String _sql = "select count(id) from lidl_editor_data  where type in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind indices start at 1, not 0.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EditorData> getList() {
    // Columns are listed explicitly in a fixed order, so the loop below reads them by position 0
    // to 18 instead of by name. Reordering this list means renumbering every one of those reads.
    final String _sql = "Select `lidl_editor_data`.`id` AS `id`, `lidl_editor_data`.`width` AS `width`, `lidl_editor_data`.`height` AS `height`, `lidl_editor_data`.`fix_height` AS `fix_height`, `lidl_editor_data`.`stickers` AS `stickers`, `lidl_editor_data`.`scale` AS `scale`, `lidl_editor_data`.`image` AS `image`, `lidl_editor_data`.`name` AS `name`, `lidl_editor_data`.`timestamp` AS `timestamp`, `lidl_editor_data`.`text` AS `text`, `lidl_editor_data`.`textSize` AS `textSize`, `lidl_editor_data`.`gravity` AS `gravity`, `lidl_editor_data`.`bold` AS `bold`, `lidl_editor_data`.`underline` AS `underline`, `lidl_editor_data`.`skew` AS `skew`, `lidl_editor_data`.`typeface` AS `typeface`, `lidl_editor_data`.`line_spacing` AS `line_spacing`, `lidl_editor_data`.`letter_spacing` AS `letter_spacing`, `lidl_editor_data`.`type` AS `type` from lidl_editor_data order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count. Rows arrive with the highest id first, so ids 3, 7
      // and 5 come back as 7, 5, 3.
      final List<EditorData> _result = new ArrayList<EditorData>(_cursor.getCount());
      // The cursor starts before the first row, so an empty result skips the loop and returns an
      // empty list, never null.
      while (_cursor.moveToNext()) {
        final EditorData _item;
        // Each row becomes a new EditorData filled through its setters.
        _item = new EditorData();
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        _item.setId(_tmpId);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(1);
        _item.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(2);
        _item.setHeight(_tmpHeight);
        final boolean _tmpFixHeight;
        final int _tmp;
        _tmp = _cursor.getInt(3);
        // Any non-zero stored value reads as true, for example 1 or 5.
        _tmpFixHeight = _tmp != 0;
        _item.setFixHeight(_tmpFixHeight);
        final String _tmpStickers;
        // A NULL column maps back to a null field, mirroring the bindNull used on write.
        if (_cursor.isNull(4)) {
          _tmpStickers = null;
        } else {
          _tmpStickers = _cursor.getString(4);
        }
        _item.setStickers(_tmpStickers);
        final float _tmpScale;
        _tmpScale = _cursor.getFloat(5);
        _item.setScale(_tmpScale);
        final String _tmpImage;
        if (_cursor.isNull(6)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(6);
        }
        _item.setImage(_tmpImage);
        final String _tmpName;
        if (_cursor.isNull(7)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(7);
        }
        _item.setName(_tmpName);
        final long _tmpTimestamp;
        // Read as a long, so timestamps outside the int range survive.
        _tmpTimestamp = _cursor.getLong(8);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpText;
        if (_cursor.isNull(9)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(9);
        }
        _item.setText(_tmpText);
        final float _tmpTextSize;
        _tmpTextSize = _cursor.getFloat(10);
        _item.setTextSize(_tmpTextSize);
        final int _tmpGravity;
        _tmpGravity = _cursor.getInt(11);
        _item.setGravity(_tmpGravity);
        final boolean _tmpBold;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(12);
        _tmpBold = _tmp_1 != 0;
        _item.setBold(_tmpBold);
        final boolean _tmpUnderline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(13);
        _tmpUnderline = _tmp_2 != 0;
        _item.setUnderline(_tmpUnderline);
        final boolean _tmpSkew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(14);
        _tmpSkew = _tmp_3 != 0;
        _item.setSkew(_tmpSkew);
        final String _tmpTypeface;
        if (_cursor.isNull(15)) {
          _tmpTypeface = null;
        } else {
          _tmpTypeface = _cursor.getString(15);
        }
        _item.setTypeface(_tmpTypeface);
        final float _tmpLineSpacing;
        _tmpLineSpacing = _cursor.getFloat(16);
        _item.setLineSpacing(_tmpLineSpacing);
        final float _tmpLetterSpacing;
        _tmpLetterSpacing = _cursor.getFloat(17);
        _item.setLetterSpacing(_tmpLetterSpacing);
        final int _tmpType;
        _tmpType = _cursor.getInt(18);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EditorData> getList(final int type) {
    // With select * the column order comes from the table definition, so the indices are looked up
    // by name below.
    final String _sql = "Select * from lidl_editor_data where type in (?) order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved once before the loop and reused for every row.
      // getColumnIndexOrThrow throws if a named column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfFixHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fix_height");
      final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
      final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfGravity = CursorUtil.getColumnIndexOrThrow(_cursor, "gravity");
      final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
      final int _cursorIndexOfUnderline = CursorUtil.getColumnIndexOrThrow(_cursor, "underline");
      final int _cursorIndexOfSkew = CursorUtil.getColumnIndexOrThrow(_cursor, "skew");
      final int _cursorIndexOfTypeface = CursorUtil.getColumnIndexOrThrow(_cursor, "typeface");
      final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "line_spacing");
      final int _cursorIndexOfLetterSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "letter_spacing");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // An empty match, for a type with no rows, returns an empty list.
      final List<EditorData> _result = new ArrayList<EditorData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EditorData _item;
        _item = new EditorData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final boolean _tmpFixHeight;
        final int _tmp;
        // Same 1/0 mapping as the writers, with any non-zero value treated as true.
        _tmp = _cursor.getInt(_cursorIndexOfFixHeight);
        _tmpFixHeight = _tmp != 0;
        _item.setFixHeight(_tmpFixHeight);
        final String _tmpStickers;
        if (_cursor.isNull(_cursorIndexOfStickers)) {
          _tmpStickers = null;
        } else {
          _tmpStickers = _cursor.getString(_cursorIndexOfStickers);
        }
        _item.setStickers(_tmpStickers);
        final float _tmpScale;
        _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
        _item.setScale(_tmpScale);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final float _tmpTextSize;
        _tmpTextSize = _cursor.getFloat(_cursorIndexOfTextSize);
        _item.setTextSize(_tmpTextSize);
        final int _tmpGravity;
        _tmpGravity = _cursor.getInt(_cursorIndexOfGravity);
        _item.setGravity(_tmpGravity);
        final boolean _tmpBold;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBold);
        _tmpBold = _tmp_1 != 0;
        _item.setBold(_tmpBold);
        final boolean _tmpUnderline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUnderline);
        _tmpUnderline = _tmp_2 != 0;
        _item.setUnderline(_tmpUnderline);
        final boolean _tmpSkew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSkew);
        _tmpSkew = _tmp_3 != 0;
        _item.setSkew(_tmpSkew);
        final String _tmpTypeface;
        if (_cursor.isNull(_cursorIndexOfTypeface)) {
          _tmpTypeface = null;
        } else {
          _tmpTypeface = _cursor.getString(_cursorIndexOfTypeface);
        }
        _item.setTypeface(_tmpTypeface);
        final float _tmpLineSpacing;
        _tmpLineSpacing = _cursor.getFloat(_cursorIndexOfLineSpacing);
        _item.setLineSpacing(_tmpLineSpacing);
        final float _tmpLetterSpacing;
        _tmpLetterSpacing = _cursor.getFloat(_cursorIndexOfLetterSpacing);
        _item.setLetterSpacing(_tmpLetterSpacing);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EditorData> getList(final int[] ids) {
    // The SQL is built at run time because the IN list needs one placeholder per id. For example,
    // ids {4, 9, 2} give "id in (?,?,?)" and an argument count of 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from lidl_editor_data where id in (");
    // A null array throws NullPointerException here. An empty one produces "in ()" with no
    // arguments, which SQLite accepts and which matches no row.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by id desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids left to right at indices 1 to n. A duplicated id just repeats a value in the
    // IN list, and its row still comes back once.
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfFixHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fix_height");
      final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
      final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfGravity = CursorUtil.getColumnIndexOrThrow(_cursor, "gravity");
      final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
      final int _cursorIndexOfUnderline = CursorUtil.getColumnIndexOrThrow(_cursor, "underline");
      final int _cursorIndexOfSkew = CursorUtil.getColumnIndexOrThrow(_cursor, "skew");
      final int _cursorIndexOfTypeface = CursorUtil.getColumnIndexOrThrow(_cursor, "typeface");
      final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "line_spacing");
      final int _cursorIndexOfLetterSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "letter_spacing");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Rows come back sorted by id descending, not in the order of the ids array. For example,
      // {2, 9, 4} yields 9, 4, 2.
      final List<EditorData> _result = new ArrayList<EditorData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EditorData _item_1;
        _item_1 = new EditorData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        _item_1.setWidth(_tmpWidth);
        final int _tmpHeight;
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        _item_1.setHeight(_tmpHeight);
        final boolean _tmpFixHeight;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFixHeight);
        _tmpFixHeight = _tmp != 0;
        _item_1.setFixHeight(_tmpFixHeight);
        final String _tmpStickers;
        if (_cursor.isNull(_cursorIndexOfStickers)) {
          _tmpStickers = null;
        } else {
          _tmpStickers = _cursor.getString(_cursorIndexOfStickers);
        }
        _item_1.setStickers(_tmpStickers);
        final float _tmpScale;
        _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
        _item_1.setScale(_tmpScale);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item_1.setTimestamp(_tmpTimestamp);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item_1.setText(_tmpText);
        final float _tmpTextSize;
        _tmpTextSize = _cursor.getFloat(_cursorIndexOfTextSize);
        _item_1.setTextSize(_tmpTextSize);
        final int _tmpGravity;
        _tmpGravity = _cursor.getInt(_cursorIndexOfGravity);
        _item_1.setGravity(_tmpGravity);
        final boolean _tmpBold;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBold);
        _tmpBold = _tmp_1 != 0;
        _item_1.setBold(_tmpBold);
        final boolean _tmpUnderline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUnderline);
        _tmpUnderline = _tmp_2 != 0;
        _item_1.setUnderline(_tmpUnderline);
        final boolean _tmpSkew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSkew);
        _tmpSkew = _tmp_3 != 0;
        _item_1.setSkew(_tmpSkew);
        final String _tmpTypeface;
        if (_cursor.isNull(_cursorIndexOfTypeface)) {
          _tmpTypeface = null;
        } else {
          _tmpTypeface = _cursor.getString(_cursorIndexOfTypeface);
        }
        _item_1.setTypeface(_tmpTypeface);
        final float _tmpLineSpacing;
        _tmpLineSpacing = _cursor.getFloat(_cursorIndexOfLineSpacing);
        _item_1.setLineSpacing(_tmpLineSpacing);
        final float _tmpLetterSpacing;
        _tmpLetterSpacing = _cursor.getFloat(_cursorIndexOfLetterSpacing);
        _item_1.setLetterSpacing(_tmpLetterSpacing);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item_1.setType(_tmpType);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Released only after the cursor is closed; the query object is sized to this call's id
      // count and goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters, since every field maps straight to an integer,
   * real or text column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
