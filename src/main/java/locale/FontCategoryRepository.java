package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.SpUtils;

/**
 * The label app's language store: the selectable languages, the current one, its saved id and the
 * Locale applied to resources. Ids follow the app's language codes (0 Simplified Chinese, 2 English).
 */
public class FontCategoryRepository {

    private static final String KEY_LANGUAGE = "language_id";

    public static final List<FontCategory> categories = new ArrayList<>();

    public static FontCategory current;

    private final Context context;

    static {
        init();
    }

    protected FontCategoryRepository(Context context) {
        this.context = context;
    }

    public static FontCategoryRepository getInstance(Context context) {
        return new FontCategoryRepository(context);
    }

    /** Fills the list of selectable languages. */
    public static void init() {
        categories.clear();
        categories.add(new FontCategory("0", "简体中文", "zh"));
        categories.add(new FontCategory("2", "English", "en"));
    }

    public static FontCategory findById(String id) {
        for (FontCategory category : categories) {
            if (category.getId().equals(id)) {
                return category;
            }
        }
        return null;
    }

    /** The saved language; without one, the language of the system locale (English if not listed). */
    public static FontCategory load(Context context) {
        FontCategory saved = findById(SpUtils.getString(context, KEY_LANGUAGE, ""));
        if (saved == null) {
            String language = Locale.getDefault().getLanguage();
            saved = findById(Locale.CHINESE.getLanguage().equals(language) ? "0" : "2");
        }
        current = saved;
        return saved;
    }

    public static void save(Context context, FontCategory category) {
        SpUtils.putString(context, KEY_LANGUAGE, category.getId());
        current = category;
    }

    public static FontCategory getLanguageSetting(Context context) {
        return current != null ? current : load(context);
    }

    public static Locale getLocale(FontCategory category) {
        if (category != null && "0".equals(category.getId())) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        return Locale.ENGLISH;
    }

    /** Puts the chosen locale into the context's resources configuration. */
    @SuppressWarnings("deprecation")
    public static void applyLanguage(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(getLocale(getLanguageSetting(context)));
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    /** A context whose resources resolve with the chosen language (for attachBaseContext). */
    public static Context wrapContext(Context context) {
        Locale locale = getLocale(getLanguageSetting(context));
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    /** The numeric language code of the chosen language. */
    public int getLanguage() {
        return Integer.parseInt(getLanguageSetting(context).getId());
    }
}
