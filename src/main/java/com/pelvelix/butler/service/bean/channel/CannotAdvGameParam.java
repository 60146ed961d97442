/*
 * Holds a record id, a dbName and a list of game ids. These can be filled field by field through
 * setters or all at once through the three-argument constructor.
 */
package com.pelvelix.butler.service.bean.channel;

import java.util.List;

public class CannotAdvGameParam {

    private Long id;
    private String dbName;
    private List<Long> game_ids;

    public CannotAdvGameParam() {
    }

    public String getDbName() {
        return dbName;
    }

    public List<Long> getGame_ids() {
        return game_ids;
    }

    public Long getId() {
        return id;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public void setGame_ids(List<Long> game_ids) {
        this.game_ids = game_ids;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through
     * getGame_ids.
     */
    public CannotAdvGameParam(Long id, String dbName, List<Long> game_ids) {
        this.id = id;
        this.dbName = dbName;
        this.game_ids = game_ids;
    }

}
