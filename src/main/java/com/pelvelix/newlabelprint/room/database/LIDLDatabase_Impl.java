/*
 * Implements the database declared by LIDLDatabase. It creates and checks the five tables,
 * supplies the open helper and invalidation tracker that Room's base class calls, and hands out
 * one lazily built DAO per interface. When a file is opened, RoomOpenHelper does one of three
 * things: it creates the tables, upgrades a version-3 file with Migration3To4, or compares the
 * stored identity hash. After creating or upgrading, onValidateSchema compares each live table
 * against the expected columns. The table names, column definitions and hash here must stay in
 * step with each other and with the entity classes; any drift makes opening the file fail.
 */
package com.pelvelix.newlabelprint.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.LidlEditorDataDao;
import app.database.LidlEditorDataDaoImpl;
import app.database.LidlLocalFileDao;
import app.database.LidlLocalFileDaoImpl;
import app.database.LidlMicroTextDao;
import app.database.LidlMicroTextDaoImpl;
import app.database.LocalDocumentFileDao;
import app.database.LocalDocumentFileDaoImpl;
import app.database.LocalTextFontDao;
import app.database.LocalTextFontDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LIDLDatabase_Impl extends LIDLDatabase {
  // Each DAO field starts null and is set once by its getter while holding this database's
  // monitor. Volatile lets the unsynchronized fast-path read see a fully constructed DAO.
  private volatile LidlMicroTextDao _microTextDao;

  private volatile LidlLocalFileDao _editorDataDao;

  private volatile LidlEditorDataDao _localDocumentDao;

  private volatile LocalDocumentFileDao _localFileDao;

  private volatile LocalTextFontDao _localTextFontDao;

  // Deletes every row in all five tables as one transaction, then shrinks the file. It must run
  // off the main thread, which assertNotMainThread enforces before any work starts.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls back all the deletes, so the tables are never left half cleared.
      super.beginTransaction();
      // DELETE keeps the AUTOINCREMENT counters in sqlite_sequence. New rows therefore continue
      // numbering after the highest id ever used instead of restarting at 1.
      _db.execSQL("DELETE FROM `lidl_micro_text`");
      _db.execSQL("DELETE FROM `lidl_local_file`");
      _db.execSQL("DELETE FROM `lidl_editor_data`");
      _db.execSQL("DELETE FROM `local_document_file`");
      _db.execSQL("DELETE FROM `local_text_font`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller already had one open,
      // endTransaction only closed the nested level, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lists the tables whose writes notify observers of queries on them; a table left out here would
  // never trigger a refresh. There are no FTS shadow tables and no views, so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lidl_micro_text","lidl_local_file","lidl_editor_data","local_document_file","local_text_font");
  }

  // Builds the SQLite helper around a RoomOpenHelper. On a new file it calls createAllTables,
  // validates the result and then calls onCreate. On an older version it wraps the migrations in
  // onPreMigrate and onPostMigrate and validates afterwards. On each open it checks the stored
  // identity hash before calling onOpen.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
    // The delegate's version 4 is the version the helper compares with the file, so a file stamped
    // 3 is upgraded and a new file is stamped 4.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the TableInfo built for the same table
        // in onValidateSchema, which runs right after creation; otherwise a fresh install fails
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lidl_micro_text` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `type` INTEGER NOT NULL, `bold` INTEGER NOT NULL, `underline` INTEGER NOT NULL, `skew` INTEGER NOT NULL, `gravity` INTEGER NOT NULL, `text_size` INTEGER NOT NULL, `line_size` REAL NOT NULL, `letter_size` REAL NOT NULL, `page_width` REAL NOT NULL, `page_height` REAL NOT NULL, `image` BLOB, `typeface_id` TEXT, `orientation` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lidl_local_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT, `fileName` TEXT, `timestamp` INTEGER NOT NULL, `type` INTEGER NOT NULL DEFAULT 0, `images` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lidl_editor_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `fix_height` INTEGER NOT NULL, `stickers` TEXT, `scale` REAL NOT NULL, `image` TEXT, `name` TEXT, `timestamp` INTEGER NOT NULL, `text` TEXT, `textSize` REAL NOT NULL, `gravity` INTEGER NOT NULL, `bold` INTEGER NOT NULL, `underline` INTEGER NOT NULL, `skew` INTEGER NOT NULL, `typeface` TEXT, `line_spacing` REAL NOT NULL, `letter_spacing` REAL NOT NULL, `type` INTEGER NOT NULL DEFAULT 0)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_document_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT, `size` INTEGER NOT NULL, `file_name` TEXT, `pdf_path` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_text_font` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ttfId` TEXT, `name` TEXT, `image` TEXT, `url` TEXT, `filePath` TEXT, `timestamp` INTEGER NOT NULL)");
        // Room keeps its schema identity in this table. INSERT OR REPLACE on a fixed id keeps it
        // to one row, whose hash must equal the identity hash passed to RoomOpenHelper below, or
        // later opens reject the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a73ea4c3f817bf7f2dc89fedf8940da')");
      }

      // Used by RoomOpenHelper when it rebuilds the schema instead of migrating. It removes the
      // five entity tables, then tells each registered callback that a destructive migration
      // happened; room_master_table is left in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `lidl_micro_text`");
        _db.execSQL("DROP TABLE IF EXISTS `lidl_local_file`");
        _db.execSQL("DROP TABLE IF EXISTS `lidl_editor_data`");
        _db.execSQL("DROP TABLE IF EXISTS `local_document_file`");
        _db.execSQL("DROP TABLE IF EXISTS `local_text_font`");
        // mCallbacks is null when no callbacks were registered, so every callback loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set before the invalidation tracker is initialised, because the tracker
      // sets up its change-tracking state on this connection. User callbacks run last so they see
      // a ready database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and drops Room's FTS sync triggers so tables can be
      // altered. onPostMigrate has nothing to restore because every table here is an ordinary
      // table, not an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each live table with its expected shape and stops at the first mismatch,
      // returning false with an Expected/Found message that RoomOpenHelper turns into an
      // exception. TableInfo.read loads the table's columns, foreign keys and indices from SQLite.
      // Equality needs matching column names, types, NOT NULL flags, primary key positions and
      // defaults, and no foreign keys or indices are expected.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLidlMicroText = new HashMap<String, TableInfo.Column>(17);
        // The Column arguments are name, declared type, NOT NULL, position in the primary key (1
        // for the sole key column, 0 otherwise), default value and origin. The map capacity of 17
        // equals this table's column count.
        _columnsLidlMicroText.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("bold", new TableInfo.Column("bold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("underline", new TableInfo.Column("underline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("skew", new TableInfo.Column("skew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("gravity", new TableInfo.Column("gravity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("text_size", new TableInfo.Column("text_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("line_size", new TableInfo.Column("line_size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("letter_size", new TableInfo.Column("letter_size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("page_width", new TableInfo.Column("page_width", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("page_height", new TableInfo.Column("page_height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("image", new TableInfo.Column("image", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("typeface_id", new TableInfo.Column("typeface_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("orientation", new TableInfo.Column("orientation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlMicroText.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLidlMicroText = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLidlMicroText = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLidlMicroText = new TableInfo("lidl_micro_text", _columnsLidlMicroText, _foreignKeysLidlMicroText, _indicesLidlMicroText);
        // A missing table reads back with no columns, so it fails the equality check and is
        // reported here instead of failing later inside a DAO query.
        final TableInfo _existingLidlMicroText = TableInfo.read(_db, "lidl_micro_text");
        if (!_infoLidlMicroText.equals(_existingLidlMicroText)) {
          return new RoomOpenHelper.ValidationResult(false, "lidl_micro_text(com.pelvelix.newlabelprint.room.entity.MicroText).\n"
                  + " Expected:\n" + _infoLidlMicroText + "\n"
                  + " Found:\n" + _existingLidlMicroText);
        }
        final HashMap<String, TableInfo.Column> _columnsLidlLocalFile = new HashMap<String, TableInfo.Column>(6);
        _columnsLidlLocalFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlLocalFile.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlLocalFile.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlLocalFile.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike the other columns, type carries the default "0", matching DEFAULT 0 in its CREATE
        // statement. Changing one without the other breaks validation, and the same holds for
        // lidl_editor_data.
        _columnsLidlLocalFile.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlLocalFile.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLidlLocalFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLidlLocalFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLidlLocalFile = new TableInfo("lidl_local_file", _columnsLidlLocalFile, _foreignKeysLidlLocalFile, _indicesLidlLocalFile);
        final TableInfo _existingLidlLocalFile = TableInfo.read(_db, "lidl_local_file");
        if (!_infoLidlLocalFile.equals(_existingLidlLocalFile)) {
          return new RoomOpenHelper.ValidationResult(false, "lidl_local_file(com.pelvelix.newlabelprint.room.entity.LocalFile).\n"
                  + " Expected:\n" + _infoLidlLocalFile + "\n"
                  + " Found:\n" + _existingLidlLocalFile);
        }
        final HashMap<String, TableInfo.Column> _columnsLidlEditorData = new HashMap<String, TableInfo.Column>(19);
        _columnsLidlEditorData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("fix_height", new TableInfo.Column("fix_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("stickers", new TableInfo.Column("stickers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("scale", new TableInfo.Column("scale", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("textSize", new TableInfo.Column("textSize", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("gravity", new TableInfo.Column("gravity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("bold", new TableInfo.Column("bold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("underline", new TableInfo.Column("underline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("skew", new TableInfo.Column("skew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("typeface", new TableInfo.Column("typeface", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("line_spacing", new TableInfo.Column("line_spacing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidlEditorData.put("letter_spacing", new TableInfo.Column("letter_spacing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The order of entries does not matter, because columns are matched by name.
        _columnsLidlEditorData.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLidlEditorData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLidlEditorData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLidlEditorData = new TableInfo("lidl_editor_data", _columnsLidlEditorData, _foreignKeysLidlEditorData, _indicesLidlEditorData);
        final TableInfo _existingLidlEditorData = TableInfo.read(_db, "lidl_editor_data");
        if (!_infoLidlEditorData.equals(_existingLidlEditorData)) {
          return new RoomOpenHelper.ValidationResult(false, "lidl_editor_data(com.pelvelix.newlabelprint.room.entity.EditorData).\n"
                  + " Expected:\n" + _infoLidlEditorData + "\n"
                  + " Found:\n" + _existingLidlEditorData);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalDocumentFile = new HashMap<String, TableInfo.Column>(6);
        _columnsLocalDocumentFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalDocumentFile.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalDocumentFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalDocumentFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalDocumentFile.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalDocumentFile.put("pdf_path", new TableInfo.Column("pdf_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalDocumentFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalDocumentFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalDocumentFile = new TableInfo("local_document_file", _columnsLocalDocumentFile, _foreignKeysLocalDocumentFile, _indicesLocalDocumentFile);
        final TableInfo _existingLocalDocumentFile = TableInfo.read(_db, "local_document_file");
        if (!_infoLocalDocumentFile.equals(_existingLocalDocumentFile)) {
          return new RoomOpenHelper.ValidationResult(false, "local_document_file(com.pelvelix.newlabelprint.room.entity.LocalDocument).\n"
                  + " Expected:\n" + _infoLocalDocumentFile + "\n"
                  + " Found:\n" + _existingLocalDocumentFile);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalTextFont = new HashMap<String, TableInfo.Column>(7);
        _columnsLocalTextFont.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTextFont.put("ttfId", new TableInfo.Column("ttfId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTextFont.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTextFont.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTextFont.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTextFont.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTextFont.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalTextFont = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalTextFont = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalTextFont = new TableInfo("local_text_font", _columnsLocalTextFont, _foreignKeysLocalTextFont, _indicesLocalTextFont);
        final TableInfo _existingLocalTextFont = TableInfo.read(_db, "local_text_font");
        if (!_infoLocalTextFont.equals(_existingLocalTextFont)) {
          return new RoomOpenHelper.ValidationResult(false, "local_text_font(com.pelvelix.newlabelprint.room.entity.LocalTextFont).\n"
                  + " Expected:\n" + _infoLocalTextFont + "\n"
                  + " Found:\n" + _existingLocalTextFont);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7a73ea4c3f817bf7f2dc89fedf8940da", "bda79527a46bf4ff862a5e7ea7b2ecc0");
    // The helper takes the configured file name and factory, with the RoomOpenHelper as callback,
    // so every create, upgrade and open passes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context)
        .name(_configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Uses double-checked locking. The unsynchronized read serves the common case, and the second
  // null check inside synchronized(this) stops two threads that both saw null from creating two
  // DAOs. Every getter below repeats this pattern on its own field.
  @Override
  public LidlEditorDataDao getLocalDocumentDao() {
    if (_localDocumentDao != null) {
      return _localDocumentDao;
    } else {
      synchronized(this) {
        if(_localDocumentDao == null) {
          _localDocumentDao = new LidlEditorDataDaoImpl(this);
        }
        return _localDocumentDao;
      }
    }
  }

  @Override
  public LocalDocumentFileDao getLocalFileDao() {
    if (_localFileDao != null) {
      return _localFileDao;
    } else {
      synchronized(this) {
        if(_localFileDao == null) {
          _localFileDao = new LocalDocumentFileDaoImpl(this);
        }
        return _localFileDao;
      }
    }
  }

  // Builds a LidlLocalFileDaoImpl bound to this database on first call and returns that same
  // object afterwards.
  @Override
  public LidlLocalFileDao getEditorDataDao() {
    if (_editorDataDao != null) {
      return _editorDataDao;
    } else {
      synchronized(this) {
        if(_editorDataDao == null) {
          _editorDataDao = new LidlLocalFileDaoImpl(this);
        }
        return _editorDataDao;
      }
    }
  }

  // Room passes instances of the specs named by getRequiredAutoMigrationSpecs. That set is empty,
  // so the map has nothing to supply. The returned list holds the single Migration3To4, which Room
  // adds to the migrations it can run when upgrading from 3 to 4.
  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[]{new Migration3To4()});
  }

  // Empty because the single @AutoMigration declares no spec class, so no spec instances have to
  // be registered on the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation asks for, so Room can
  // supply the converter instances each DAO needs. Each list comes from the implementation class
  // itself.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LidlMicroTextDao.class, LidlMicroTextDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LidlLocalFileDao.class, LidlLocalFileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LidlEditorDataDao.class, LidlEditorDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LocalDocumentFileDao.class, LocalDocumentFileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LocalTextFontDao.class, LocalTextFontDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LocalTextFontDao getLocalTextFontDao() {
    if (_localTextFontDao != null) {
      return _localTextFontDao;
    } else {
      synchronized(this) {
        if(_localTextFontDao == null) {
          _localTextFontDao = new LocalTextFontDaoImpl(this);
        }
        return _localTextFontDao;
      }
    }
  }

  // On first call, constructs the micro-text DAO with this database, using the same lazy
  // one-per-database pattern as the other getters.
  @Override
  public LidlMicroTextDao getMicroTextDao() {
    if (_microTextDao != null) {
      return _microTextDao;
    } else {
      synchronized(this) {
        if(_microTextDao == null) {
          _microTextDao = new LidlMicroTextDaoImpl(this);
        }
        return _microTextDao;
      }
    }
  }
}
