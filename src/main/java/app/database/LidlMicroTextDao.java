package app.database;

import androidx.room.Dao;

import app.data.entity.LidlMicroText;

import java.util.List;

/**
 * The micro text DAO as LIDLDatabase hands it out: MicroTextDao plus the names its callers use.
 */
@Dao
public interface LidlMicroTextDao extends MicroTextDao {

    default void save(LidlMicroText microText) {
        insert(microText);
    }

    default List<LidlMicroText> getByType(int type) {
        return findByType(type);
    }
}
