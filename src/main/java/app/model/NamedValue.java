/*
 * Holds a name with an optional value of any type; neither can change after construction, because
 * the class has no setters.
 */
package app.model;

public class NamedValue {

    private String name;

    private Object value;

    private NamedValue(String name) {
        this.name = name;
    }

    /**
     * The value stays null.
     */
    public static NamedValue ofName(String name) {
        return new NamedValue(name);
    }

    public Object getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public NamedValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
