/*
 * Supplies an id, a name and a spelling to MultiSelectLinearView's Selectable contract. The id and
 * spelling can be reset after construction. The name is fixed once built, because it has no
 * setter.
 */
package com.pelvelix.butler.service.bean.channel;

import com.pelvelix.butler.common.views.MultiSelectLinearView.Selectable;

public class CannotPopularizeGamesItemBean implements Selectable {
    private String id;
    private String name;
    private String spelling;

    public CannotPopularizeGamesItemBean(String id, String name, String spelling) {
        this.id = id;
        this.name = name;
        this.spelling = spelling;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSpelling() {
        return spelling;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSpelling(String spelling) {
        this.spelling = spelling;
    }
}
