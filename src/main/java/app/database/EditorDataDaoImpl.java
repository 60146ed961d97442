/*
 * Implements the editor data DAO on Room. The constructor builds insert, delete and update
 * adapters, and each binds EditorData getters to SQL parameters by position. Delete and update run
 * their adapter inside a transaction. findByType reads the rows with a given type and rebuilds an
 * EditorData from each row by column name. Write positions and read columns use the same pairing
 * of property to column, so a value written through a getter comes back through the matching
 * setter.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.entity.EditorData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EditorDataDaoImpl implements EditorDataDao {

    // The database that every statement runs against; it also begins and ends the transactions
    // used by delete and update.
    private final RoomDatabase __db;

    // Builds INSERT OR REPLACE statements covering all 19 columns for a single entity.
    private final EntityInsertionAdapter<EditorData> __insertionAdapterOfEditorData;

    // Deletes by id only; the other fields of the entity are ignored.
    private final EntityDeletionOrUpdateAdapter<EditorData> __deletionAdapterOfEditorData;

    // Rewrites every column of the row whose id matches the entity's id.
    private final EntityDeletionOrUpdateAdapter<EditorData> __updateAdapterOfEditorData;

    public EditorDataDaoImpl(RoomDatabase __db) {
        this.__db = __db;

        this.__insertionAdapterOfEditorData = new EntityInsertionAdapter<EditorData>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so the database picks the key; any
                // other id replaces an existing row with that id. For example, id 0 adds a row,
                // and id 7 overwrites row 7 if it exists.
                return "INSERT OR REPLACE INTO `lidl_editor_data` (`id`,`width`,`height`,`fix_height`,`stickers`,`scale`,`image`,`name`,`timestamp`,`text`,`textSize`,`gravity`,`bold`,`underline`,`skew`,`typeface`,`line_spacing`,`letter_spacing`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EditorData value) {
                // Positions 1 to 19 follow the column list: id, then width from getPageIndex, then
                // height from getPageWidth, and so on. Booleans are stored as 1 or 0.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getPageIndex());
                stmt.bindLong(3, value.getPageWidth());
                final int _tmp;
                _tmp = value.isFixHeight() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                // Nullable strings bind an explicit NULL, because Android's bindString throws on a
                // null value.
                if (value.getText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getText());
                }
                // Font size goes to the scale column, and at position 11 getScale goes to
                // textSize; findByType reads both back through the same pairing.
                stmt.bindDouble(6, value.getFontSize());
                if (value.getTypeface() == null) {
                    stmt.bindNull(7);
                } else {
                    // getTypeface is stored in the image column and getFontFamily in the name
                    // column.
                    stmt.bindString(7, value.getTypeface());
                }
                if (value.getFontFamily() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFontFamily());
                }
                stmt.bindLong(9, value.getTimestamp());
                if (value.getSource() == null) {
                    stmt.bindNull(10);
                } else {
                    // getSource is stored in the text column, while getText went to stickers at
                    // position 5.
                    stmt.bindString(10, value.getSource());
                }
                stmt.bindDouble(11, value.getScale());
                // Orientation is stored in gravity, visibility in bold, auto fit in skew, and
                // content in the typeface column.
                stmt.bindLong(12, value.getOrientation());
                final int _tmp_1;
                _tmp_1 = value.getVisible() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isUnderline() ? 1 : 0;
                stmt.bindLong(14, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isAutoFit() ? 1 : 0;
                stmt.bindLong(15, _tmp_3);
                if (value.getContent() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getContent());
                }
                stmt.bindDouble(17, value.getLineSpacing());
                stmt.bindDouble(18, value.getLetterSpacing());
                // getAlignment fills the type column, which is the column findByType filters on.
                stmt.bindLong(19, value.getAlignment());
            }
        };
        this.__deletionAdapterOfEditorData = new EntityDeletionOrUpdateAdapter<EditorData>(__db) {
            @Override
            public String createQuery() {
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
                // The 20th parameter is the WHERE id. Position 1 rebinds that same id, so an
                // update never changes the key. OR ABORT makes a constraint failure throw and undo
                // this statement.
                return "UPDATE OR ABORT `lidl_editor_data` SET `id` = ?,`width` = ?,`height` = ?,`fix_height` = ?,`stickers` = ?,`scale` = ?,`image` = ?,`name` = ?,`timestamp` = ?,`text` = ?,`textSize` = ?,`gravity` = ?,`bold` = ?,`underline` = ?,`skew` = ?,`typeface` = ?,`line_spacing` = ?,`letter_spacing` = ?,`type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EditorData value) {
                // Positions 1 to 19 repeat the insert binding exactly, so the insert and update
                // paths store each property in the same column.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getPageIndex());
                stmt.bindLong(3, value.getPageWidth());
                final int _tmp;
                _tmp = value.isFixHeight() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.getText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getText());
                }
                stmt.bindDouble(6, value.getFontSize());
                if (value.getTypeface() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTypeface());
                }
                if (value.getFontFamily() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getFontFamily());
                }
                stmt.bindLong(9, value.getTimestamp());
                if (value.getSource() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSource());
                }
                stmt.bindDouble(11, value.getScale());
                stmt.bindLong(12, value.getOrientation());
                final int _tmp_1;
                _tmp_1 = value.getVisible() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isUnderline() ? 1 : 0;
                stmt.bindLong(14, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isAutoFit() ? 1 : 0;
                stmt.bindLong(15, _tmp_3);
                if (value.getContent() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getContent());
                }
                stmt.bindDouble(17, value.getLineSpacing());
                stmt.bindDouble(18, value.getLetterSpacing());
                stmt.bindLong(19, value.getAlignment());
                // If the entity's id matches no row, the update changes nothing and raises no
                // error.
                stmt.bindLong(20, value.getId());
            }
        };
    }

    // Lists the type converter classes this DAO needs. The list is empty because every field binds
    // as a plain number or string.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(EditorData data) {
        // Fails fast if this blocking call is made from the context of a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // setTransactionSuccessful runs only if handle returns. If handle throws,
            // endTransaction in finally rolls the delete back and the exception propagates.
            __deletionAdapterOfEditorData.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(EditorData data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Follows the same pattern as delete: a failed update is rolled back by endTransaction
            // without being marked successful.
            __updateAdapterOfEditorData.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<EditorData> findByType(int type) {
        // With one bound value, in (?) acts as type = ?. Rows come back ordered from highest id to
        // lowest.
        final String _sql = "Select * from lidl_editor_data where type in (?) order by id desc";
        // Takes a pooled query sized for one argument; the finally block must release it back to
        // the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        __db.assertNotSuspendingTransaction();
        // false asks for no copy of the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow
            // throws if the result lacks any of these columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfPageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfFixHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "fix_height");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
            final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
            final int _cursorIndexOfTypeface = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfFontFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
            final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "gravity");
            final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "bold");
            final int _cursorIndexOfUnderline = CursorUtil.getColumnIndexOrThrow(_cursor, "underline");
            final int _cursorIndexOfAutoFit = CursorUtil.getColumnIndexOrThrow(_cursor, "skew");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "typeface");
            final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "line_spacing");
            final int _cursorIndexOfLetterSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "letter_spacing");
            final int _cursorIndexOfAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // Capacity is preset to the row count. No matching rows gives an empty list, never
            // null.
            final List<EditorData> _result = new ArrayList<EditorData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EditorData _item;
                _item = new EditorData();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpPageIndex;
                _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
                _item.setPageIndex(_tmpPageIndex);
                final int _tmpPageWidth;
                _tmpPageWidth = _cursor.getInt(_cursorIndexOfPageWidth);
                _item.setPageWidth(_tmpPageWidth);
                final boolean _tmpFixHeight;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFixHeight);
                // Any nonzero stored integer reads as true, so 1 or 2 gives true and 0 gives
                // false.
                _tmpFixHeight = _tmp != 0;
                _item.setFixHeight(_tmpFixHeight);
                final String _tmpText;
                // A NULL column stays null on the entity, mirroring the bindNull calls in the
                // adapters.
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _item.setText(_tmpText);
                final float _tmpFontSize;
                // Float fields are read with getFloat, which narrows the double that was bound on
                // write.
                _tmpFontSize = _cursor.getFloat(_cursorIndexOfFontSize);
                _item.setFontSize(_tmpFontSize);
                final String _tmpTypeface;
                if (_cursor.isNull(_cursorIndexOfTypeface)) {
                    _tmpTypeface = null;
                } else {
                    _tmpTypeface = _cursor.getString(_cursorIndexOfTypeface);
                }
                _item.setTypeface(_tmpTypeface);
                final String _tmpFontFamily;
                if (_cursor.isNull(_cursorIndexOfFontFamily)) {
                    _tmpFontFamily = null;
                } else {
                    _tmpFontFamily = _cursor.getString(_cursorIndexOfFontFamily);
                }
                _item.setFontFamily(_tmpFontFamily);
                final long _tmpTimestamp;
                // The timestamp is read as a long, so values beyond the int range survive.
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_cursorIndexOfSource);
                }
                _item.setSource(_tmpSource);
                final float _tmpScale;
                _tmpScale = _cursor.getFloat(_cursorIndexOfScale);
                _item.setScale(_tmpScale);
                final int _tmpOrientation;
                _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
                _item.setOrientation(_tmpOrientation);
                final boolean _tmpVisible;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfVisible);
                _tmpVisible = _tmp_1 != 0;
                _item.setVisible(_tmpVisible);
                final boolean _tmpUnderline;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfUnderline);
                _tmpUnderline = _tmp_2 != 0;
                _item.setUnderline(_tmpUnderline);
                final boolean _tmpAutoFit;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAutoFit);
                _tmpAutoFit = _tmp_3 != 0;
                _item.setAutoFit(_tmpAutoFit);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _item.setContent(_tmpContent);
                final float _tmpLineSpacing;
                _tmpLineSpacing = _cursor.getFloat(_cursorIndexOfLineSpacing);
                _item.setLineSpacing(_tmpLineSpacing);
                final float _tmpLetterSpacing;
                _tmpLetterSpacing = _cursor.getFloat(_cursorIndexOfLetterSpacing);
                _item.setLetterSpacing(_tmpLetterSpacing);
                final int _tmpAlignment;
                _tmpAlignment = _cursor.getInt(_cursorIndexOfAlignment);
                _item.setAlignment(_tmpAlignment);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled statement is released, and both steps run
            // even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
