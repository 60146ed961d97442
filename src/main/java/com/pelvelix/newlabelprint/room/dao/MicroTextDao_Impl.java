/*
 * Maps MicroText objects to and from rows of one SQLite table through Room. The constructor builds
 * three statement adapters: insert-or-replace, delete by id, and update by id. All three share one
 * database handle, and each write method runs its adapter inside a transaction of its own. The
 * three read methods run a select, walk the cursor row by row and rebuild each MicroText field by
 * field, turning the stored string back into the text list and integer flags back into booleans.
 * Writes and reads share one 17-column layout, so a change to MicroText must touch every bind and
 * read block together.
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

import com.pelvelix.newlabelprint.room.convert.ListConvertToString;
import com.pelvelix.newlabelprint.room.entity.MicroText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the database handle and three adapters built once; each call brings its own entity,
 * so calls share no per-call state.
 */
@SuppressWarnings("unchecked")
public final class MicroTextDao_Impl implements MicroTextDao {
  /**
   * Database shared by all adapters and queries; every method asserts on it and opens transactions
   * or cursors through it.
   */
  private final RoomDatabase db;

  /**
   * Prepares the INSERT OR REPLACE statement once and binds a MicroText into it on each insert
   * call.
   */
  private final EntityInsertionAdapter<MicroText> __insertionAdapterOfMicroText;

  /**
   * Binds only the id, so a delete removes whatever row carries that id, whatever the other fields
   * of the passed object hold.
   */
  private final EntityDeletionOrUpdateAdapter<MicroText> __deletionAdapterOfMicroText;

  /**
   * Rewrites all 17 columns of the row whose id matches; a MicroText whose id is in no row changes
   * nothing.
   */
  private final EntityDeletionOrUpdateAdapter<MicroText> __updateAdapterOfMicroText;

  /**
   * Adapters take their SQL from createQuery and call bind once per entity, so the placeholder
   * numbers in bind must follow the column order in the SQL text.
   */
  public MicroTextDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // An existing row with the same key is replaced rather than raising a conflict, so calling
    // insert with a stored id acts as an overwrite.
    this.__insertionAdapterOfMicroText = new EntityInsertionAdapter<MicroText>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an object whose id is still 0 reaches
        // the table without the literal key 0; any other id is written as given.
        return "INSERT OR REPLACE INTO `lidl_micro_text` (`id`,`text`,`type`,`bold`,`underline`,`skew`,`gravity`,`text_size`,`line_size`,`letter_size`,`page_width`,`page_height`,`image`,`typeface_id`,`orientation`,`timestamp`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 17 follow the column list above; binding a field to the wrong index
      // would store it silently under another column.
      @Override
      public void bind(SupportSQLiteStatement stmt, MicroText value) {
        // The id goes to placeholder 1, where nullif in the SQL decides whether it becomes NULL.
        stmt.bindLong(1, value.getId());
        // The text list is stored as a single string made by ListConvertToString; a null result
        // from the converter is written as SQL NULL rather than passed to bindString.
        final String _tmp = ListConvertToString.convertToString(value.getText());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getType());
        // Booleans are stored as integers: true becomes 1 and false becomes 0, and the read
        // methods treat any nonzero value as true.
        final int _tmp_1 = value.isBold() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.isUnderline() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3 = value.isSkew() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        stmt.bindLong(7, value.getGravity());
        stmt.bindLong(8, value.getTextSize());
        // Line size, letter size and page dimensions are floats widened to double for binding;
        // they are read back with getFloat.
        stmt.bindDouble(9, value.getLineSize());
        stmt.bindDouble(10, value.getLetterSize());
        stmt.bindDouble(11, value.getPageWidth());
        stmt.bindDouble(12, value.getPageHeight());
        // Each nullable object field (image bytes, typeface id, name) is checked first so that a
        // null value is bound as SQL NULL.
        if (value.getImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindBlob(13, value.getImage());
        }
        if (value.getTypefaceId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTypefaceId());
        }
        stmt.bindLong(15, value.getOrientation());
        stmt.bindLong(16, value.getTimestamp());
        if (value.getName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getName());
        }
      }
    };
    // The delete is keyed on id alone, so two objects with the same id delete the same row.
    this.__deletionAdapterOfMicroText = new EntityDeletionOrUpdateAdapter<MicroText>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only; if no row has that id, the statement removes nothing and the method
        // returns normally.
        return "DELETE FROM `lidl_micro_text` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MicroText value) {
        // The single placeholder takes the object's id as stored, with no nullif mapping, so an id
        // of 0 targets a row keyed 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Placeholders 1 to 17 set the columns and placeholder 18 selects the row, so the same id
    // fills both ends.
    this.__updateAdapterOfMicroText = new EntityDeletionOrUpdateAdapter<MicroText>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation stops this statement and throws, which the
        // caller's transaction then rolls back.
        return "UPDATE OR ABORT `lidl_micro_text` SET `id` = ?,`text` = ?,`type` = ?,`bold` = ?,`underline` = ?,`skew` = ?,`gravity` = ?,`text_size` = ?,`line_size` = ?,`letter_size` = ?,`page_width` = ?,`page_height` = ?,`image` = ?,`typeface_id` = ?,`orientation` = ?,`timestamp` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MicroText value) {
        // Column values are bound exactly as in the insert adapter, except that the id is written
        // without nullif.
        stmt.bindLong(1, value.getId());
        final String _tmp = ListConvertToString.convertToString(value.getText());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getType());
        final int _tmp_1 = value.isBold() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.isUnderline() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3 = value.isSkew() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        stmt.bindLong(7, value.getGravity());
        stmt.bindLong(8, value.getTextSize());
        stmt.bindDouble(9, value.getLineSize());
        stmt.bindDouble(10, value.getLetterSize());
        stmt.bindDouble(11, value.getPageWidth());
        stmt.bindDouble(12, value.getPageHeight());
        if (value.getImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindBlob(13, value.getImage());
        }
        if (value.getTypefaceId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTypefaceId());
        }
        stmt.bindLong(15, value.getOrientation());
        stmt.bindLong(16, value.getTimestamp());
        if (value.getName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getName());
        }
        // Binding the entity's own id in the WHERE clause means the id column is set to the value
        // it already has; an update cannot move a row to a new id.
        stmt.bindLong(18, value.getId());
      }
    };
  }

  /**
   * Every write method follows the same pattern: assert, begin, run the adapter, mark success, and
   * end in finally.
   */
  @Override
  public void insertMicroText(final MicroText microText) {
    // Fails fast if called from inside a suspending transaction, where a blocking transaction here
    // would not be allowed.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Binds the entity and runs the insert statement; if it throws, the success mark below is
      // skipped.
      this.__insertionAdapterOfMicroText.insert(microText);
      // Only reached when the insert did not throw; endTransaction commits only transactions
      // marked like this and rolls the rest back.
      this.db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction is always closed and the database is
      // not left holding it.
      this.db.endTransaction();
    }
  }

  /**
   * Deletes the row with the object's id inside its own transaction; the count of removed rows is
   * not returned.
   */
  @Override
  public void deleteMicroText(final MicroText microText) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle binds the id and executes the delete; a missing row is not an error.
      this.__deletionAdapterOfMicroText.handle(microText);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row for this object's id inside a transaction, rolling back if the
   * statement throws.
   */
  @Override
  public void updateMicroText(final MicroText microText) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // A constraint failure raised here escapes past setTransactionSuccessful, so endTransaction
      // rolls the update back.
      this.__updateAdapterOfMicroText.handle(microText);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Returns every row with the highest id first, or an empty list when the table is empty.
   */
  @Override
  public List<MicroText> getMicroTextList() {
    // Columns are named in a fixed order, which is why the loop below can read them by position 0
    // to 16 instead of looking up indices by name.
    final String _sql = "Select `lidl_micro_text`.`id` AS `id`, `lidl_micro_text`.`text` AS `text`, `lidl_micro_text`.`type` AS `type`, `lidl_micro_text`.`bold` AS `bold`, `lidl_micro_text`.`underline` AS `underline`, `lidl_micro_text`.`skew` AS `skew`, `lidl_micro_text`.`gravity` AS `gravity`, `lidl_micro_text`.`text_size` AS `text_size`, `lidl_micro_text`.`line_size` AS `line_size`, `lidl_micro_text`.`letter_size` AS `letter_size`, `lidl_micro_text`.`page_width` AS `page_width`, `lidl_micro_text`.`page_height` AS `page_height`, `lidl_micro_text`.`image` AS `image`, `lidl_micro_text`.`typeface_id` AS `typeface_id`, `lidl_micro_text`.`orientation` AS `orientation`, `lidl_micro_text`.`timestamp` AS `timestamp`, `lidl_micro_text`.`name` AS `name` from lidl_micro_text order by id desc";
    // The statement is taken from a pool and must be released in the finally block so that it can
    // be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // The query runs without opening a transaction of its own.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Presizing to the row count avoids growing the list while rows are added.
      final List<MicroText> _result = new ArrayList<MicroText>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MicroText _item;
        _item = new MicroText();
        final int _tmpId;
        // Position 0 is id, following the select list; every read below depends on that fixed
        // order.
        _tmpId = _cursor.getInt(0);
        _item.setId(_tmpId);
        final String _tmp;
        // A NULL text column is passed to the converter as null rather than read with getString,
        // so the converter decides what list a missing value becomes.
        _tmp = _cursor.isNull(1) ? null : _cursor.getString(1);
        _item.setText(ListConvertToString.convertToList(_tmp));
        final int _tmpType;
        _tmpType = _cursor.getInt(2);
        _item.setType(_tmpType);
        final boolean _tmpBold;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(3);
        // Any nonzero integer counts as true, matching the 1/0 written by bind; for example a
        // stored 2 also reads back as true.
        _tmpBold = _tmp_1 != 0;
        _item.setBold(_tmpBold);
        final boolean _tmpUnderline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(4);
        _tmpUnderline = _tmp_2 != 0;
        _item.setUnderline(_tmpUnderline);
        final boolean _tmpSkew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(5);
        _tmpSkew = _tmp_3 != 0;
        _item.setSkew(_tmpSkew);
        final int _tmpGravity;
        _tmpGravity = _cursor.getInt(6);
        _item.setGravity(_tmpGravity);
        final int _tmpTextSize;
        _tmpTextSize = _cursor.getInt(7);
        _item.setTextSize(_tmpTextSize);
        final float _tmpLineSize;
        _tmpLineSize = _cursor.getFloat(8);
        _item.setLineSize(_tmpLineSize);
        final float _tmpLetterSize;
        _tmpLetterSize = _cursor.getFloat(9);
        _item.setLetterSize(_tmpLetterSize);
        final float _tmpPageWidth;
        _tmpPageWidth = _cursor.getFloat(10);
        _item.setPageWidth(_tmpPageWidth);
        final float _tmpPageHeight;
        _tmpPageHeight = _cursor.getFloat(11);
        _item.setPageHeight(_tmpPageHeight);
        final byte[] _tmpImage;
        // Nullable columns are checked with isNull so that a stored NULL comes back as null in the
        // object.
        if (_cursor.isNull(12)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getBlob(12);
        }
        _item.setImage(_tmpImage);
        final String _tmpTypefaceId;
        if (_cursor.isNull(13)) {
          _tmpTypefaceId = null;
        } else {
          _tmpTypefaceId = _cursor.getString(13);
        }
        _item.setTypefaceId(_tmpTypefaceId);
        final int _tmpOrientation;
        _tmpOrientation = _cursor.getInt(14);
        _item.setOrientation(_tmpOrientation);
        final long _tmpTimestamp;
        // The timestamp is read as long, since it was bound with bindLong from a long getter.
        _tmpTimestamp = _cursor.getLong(15);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpName;
        if (_cursor.isNull(16)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(16);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose id is one of the given ids, highest id first; ids with no row are
   * simply absent, and a null array throws when its length is read.
   */
  @Override
  public List<MicroText> getMicroTextByIds(final int[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at call time because the number of placeholders depends on the array
    // length.
    _stringBuilder.append("select * from lidl_micro_text where id in (");
    final int _inputSize = ids.length;
    // Appends one placeholder per id; for ids {3, 7} the SQL becomes "in (?,?)", and an empty
    // array adds no placeholders.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by id desc");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids because the statement has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in array order starting at index 1; for {3, 7}, placeholder 1 gets 3 and
    // placeholder 2 gets 7. Duplicate ids bind twice but still match each row once.
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // With select * the column order is not spelled out, so each index is looked up by name; a
      // missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
      final int _cursorIndexOfUnderline = CursorUtil.getColumnIndexOrThrow(_cursor, "underline");
      final int _cursorIndexOfSkew = CursorUtil.getColumnIndexOrThrow(_cursor, "skew");
      final int _cursorIndexOfGravity = CursorUtil.getColumnIndexOrThrow(_cursor, "gravity");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "text_size");
      final int _cursorIndexOfLineSize = CursorUtil.getColumnIndexOrThrow(_cursor, "line_size");
      final int _cursorIndexOfLetterSize = CursorUtil.getColumnIndexOrThrow(_cursor, "letter_size");
      final int _cursorIndexOfPageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "page_width");
      final int _cursorIndexOfPageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "page_height");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTypefaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeface_id");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Row mapping matches getMicroTextList except that it reads through the looked-up indices
      // instead of fixed positions.
      final List<MicroText> _result = new ArrayList<MicroText>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MicroText _item_1;
        _item_1 = new MicroText();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmp;
        // As in the other queries, a NULL text column reaches the converter as null.
        _tmp = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
        _item_1.setText(ListConvertToString.convertToList(_tmp));
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item_1.setType(_tmpType);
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
        final int _tmpGravity;
        _tmpGravity = _cursor.getInt(_cursorIndexOfGravity);
        _item_1.setGravity(_tmpGravity);
        final int _tmpTextSize;
        _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
        _item_1.setTextSize(_tmpTextSize);
        final float _tmpLineSize;
        _tmpLineSize = _cursor.getFloat(_cursorIndexOfLineSize);
        _item_1.setLineSize(_tmpLineSize);
        final float _tmpLetterSize;
        _tmpLetterSize = _cursor.getFloat(_cursorIndexOfLetterSize);
        _item_1.setLetterSize(_tmpLetterSize);
        final float _tmpPageWidth;
        _tmpPageWidth = _cursor.getFloat(_cursorIndexOfPageWidth);
        _item_1.setPageWidth(_tmpPageWidth);
        final float _tmpPageHeight;
        _tmpPageHeight = _cursor.getFloat(_cursorIndexOfPageHeight);
        _item_1.setPageHeight(_tmpPageHeight);
        final byte[] _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        final String _tmpTypefaceId;
        if (_cursor.isNull(_cursorIndexOfTypefaceId)) {
          _tmpTypefaceId = null;
        } else {
          _tmpTypefaceId = _cursor.getString(_cursorIndexOfTypefaceId);
        }
        _item_1.setTypefaceId(_tmpTypefaceId);
        final int _tmpOrientation;
        _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        _item_1.setOrientation(_tmpOrientation);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item_1.setTimestamp(_tmpTimestamp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose type column matches the given number under LIKE, highest id first, or
   * an empty list when none match.
   */
  @Override
  public List<MicroText> getMicroTextByType(final int type) {
    // The single parameter is bound as an integer, so the LIKE comparison receives a number and no
    // pattern characters.
    final String _sql = "select * from lidl_micro_text where type LIKE ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder 1 receives the type value; the statement has no other parameters.
    _statement.bindLong(_argIndex, type);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Indices are looked up by name for the same reason as in getMicroTextByIds, since the query
      // uses select *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBold = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
      final int _cursorIndexOfUnderline = CursorUtil.getColumnIndexOrThrow(_cursor, "underline");
      final int _cursorIndexOfSkew = CursorUtil.getColumnIndexOrThrow(_cursor, "skew");
      final int _cursorIndexOfGravity = CursorUtil.getColumnIndexOrThrow(_cursor, "gravity");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "text_size");
      final int _cursorIndexOfLineSize = CursorUtil.getColumnIndexOrThrow(_cursor, "line_size");
      final int _cursorIndexOfLetterSize = CursorUtil.getColumnIndexOrThrow(_cursor, "letter_size");
      final int _cursorIndexOfPageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "page_width");
      final int _cursorIndexOfPageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "page_height");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTypefaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeface_id");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<MicroText> _result = new ArrayList<MicroText>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MicroText _item;
        _item = new MicroText();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
        _item.setText(ListConvertToString.convertToList(_tmp));
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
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
        final int _tmpGravity;
        _tmpGravity = _cursor.getInt(_cursorIndexOfGravity);
        _item.setGravity(_tmpGravity);
        final int _tmpTextSize;
        _tmpTextSize = _cursor.getInt(_cursorIndexOfTextSize);
        _item.setTextSize(_tmpTextSize);
        final float _tmpLineSize;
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
        final byte[] _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getBlob(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpTypefaceId;
        if (_cursor.isNull(_cursorIndexOfTypefaceId)) {
          _tmpTypefaceId = null;
        } else {
          _tmpTypefaceId = _cursor.getString(_cursorIndexOfTypefaceId);
        }
        _item.setTypefaceId(_tmpTypefaceId);
        final int _tmpOrientation;
        _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        _item.setOrientation(_tmpOrientation);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that no type converter classes are required, since the text list is converted by
   * direct static calls to ListConvertToString in the bind and read code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
