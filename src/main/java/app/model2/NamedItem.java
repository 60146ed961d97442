/*
 * Selectable item holding a name and an optional key, and it reports the name as its title.
 * Equality and hashing use only the name, so items that differ only in key are equal. A null name
 * equals another null name.
 */
package app.model2;

import java.util.Objects;

public class NamedItem implements TitledItem {
    private String key;
    private String name;

    public NamedItem(String name) {
        this.name = name;
    }
    public NamedItem(String key,String name) {
        this.key=key;
        this.name=name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NamedItem namedItem = (NamedItem) o;
        return Objects.equals(name, namedItem.name);
    }

    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }
}
