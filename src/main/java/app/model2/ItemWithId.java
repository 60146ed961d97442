/*
 * Selectable item made of an integer id and an optional label, and it reports the label as its
 * title. Equality and hashing use only the id, so two items with the same id but different labels
 * count as equal. Because equals compares getClass, a subclass instance never equals a plain
 * ItemWithId.
 */
package app.model2;

import java.util.Objects;

/**
 * 带id的默认数据项
 */
public class ItemWithId implements TitledItem {
    private int id;
    private String label;
    public ItemWithId(int id){
        this.id=id;
    }
    public ItemWithId(int id,String label){
        this(id);
        this.label=label;
    }
    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItemWithId that = (ItemWithId) o;
        return id == that.id;
    }

    @Override
    public String getTitle() {
        return getLabel();
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
