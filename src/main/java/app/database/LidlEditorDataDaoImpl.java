/*
 * Implements LidlEditorDataDao by passing each call straight to an EditorDataDaoImpl built on the
 * same database, so it adds no query or transaction of its own.
 */
package app.database;

import androidx.room.RoomDatabase;

import app.data.entity.EditorData;

import java.util.List;

/**
 * LidlEditorDataDao over the hand-written EditorDataDaoImpl.
 */
public final class LidlEditorDataDaoImpl implements LidlEditorDataDao {
  private final EditorDataDaoImpl __impl;

  public LidlEditorDataDaoImpl(RoomDatabase __db) {
    this.__impl = new EditorDataDaoImpl(__db);
  }

  @Override
  public void delete(EditorData data) {
    __impl.delete(data);
  }

  @Override
  public void update(EditorData data) {
    __impl.update(data);
  }

  @Override
  public List<EditorData> findByType(int type) {
    return __impl.findByType(type);
  }

  /**
   * Reports the same converters as the wrapped implementation.
   */
  public static List<Class<?>> getRequiredConverters() {
    return EditorDataDaoImpl.getRequiredConverters();
  }
}
