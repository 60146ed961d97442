package locale;

/** One app language: id (as text, "0" Simplified Chinese, "2" English), display name, code sent to the server. */
public class FontCategory {

    private final String id;
    private final String name;
    private final String code;

    public FontCategory(String id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
