/*
 * Implements LidlMicroTextDao by passing each call to a MicroTextDaoImpl on the same database. The
 * interface's default save and getByType methods reach it through insert and findByType.
 */
package app.database;

import androidx.room.RoomDatabase;

import app.data.entity.LidlMicroText;

import java.util.List;

/**
 * LidlMicroTextDao over the hand-written MicroTextDaoImpl.
 */
public final class LidlMicroTextDaoImpl implements LidlMicroTextDao {
  private final MicroTextDaoImpl __impl;

  public LidlMicroTextDaoImpl(RoomDatabase __db) {
    this.__impl = new MicroTextDaoImpl(__db);
  }

  @Override
  public List<LidlMicroText> findByType(int type) {
    return __impl.findByType(type);
  }

  @Override
  public void insert(LidlMicroText microText) {
    __impl.insert(microText);
  }

  @Override
  public void delete(LidlMicroText microText) {
    __impl.delete(microText);
  }

  @Override
  public void update(LidlMicroText microText) {
    __impl.update(microText);
  }

  /**
   * Reports whatever converters the wrapped implementation needs.
   */
  public static List<Class<?>> getRequiredConverters() {
    return MicroTextDaoImpl.getRequiredConverters();
  }
}
