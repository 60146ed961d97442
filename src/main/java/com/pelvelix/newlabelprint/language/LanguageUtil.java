/*
 * Keeps the app's language choice, stores it in shared preferences as JSON under
 * "dd_db"/"language", and turns it into a Locale applied to Android resources. The static field
 * language caches the current choice for the whole process, and languages lists the choices the
 * app offers. initLanguages must run before any lookup by id, since until then every lookup
 * returns the placeholder with id -1. Activities use attachBaseContext to get a context with the
 * locale on Android 7 and later, while setLanguage also updates the resources of an existing
 * context.
 */
package com.pelvelix.newlabelprint.language;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.alibaba.fastjson.JSON;
import com.dorvivia.common.util.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class LanguageUtil {

    /**
     * Process-wide cache; null until getLanguage falls back to the default, or until setLanguage
     * is called.
     */
    public static Language language;
    /**
     * Holds only Simplified Chinese (0) and English (2), so other ids from the locale mapping
     * resolve to the -1 placeholder.
     */
    public static final List<Language> languages = new ArrayList<>();

    public static void initLanguages() {
        languages.clear();
        languages.add(new Language(0, "简体中文", "zh-rCN", "zh"));
        languages.add(new Language(2, "English", "en-rUS", "en"));
    }

    public static Language getLanguage(Context context) {
        if (language == null) {
            // A stored choice is parsed and returned without filling the cache, so later calls
            // parse it again until setLanguage sets the field.
            String lang = Objects.requireNonNull(SPUtil.getString(context, "dd_db", "language", "")).toString();
            if (!TextUtils.isEmpty(lang)) {
                return JSON.parseObject(lang, Language.class);
            }
            // With nothing stored, the default is Simplified Chinese, cached from here on.
            language = getLanguageById(0);
        }
        return language;
    }

    /**
     * Id -1 means follow the system: an English system locale maps to id 2 and returns the English
     * entry. The cached -1 is kept, so the result tracks later changes to the system locale.
     */
    public static Language getLanguageNoDefault(Context context) {
        if (language == null) {
            language = getLanguage(context);
        }
        if (language != null && language.getId() == -1) {
            return getLanguageById(getLanguageIdFromLocale(Locale.getDefault()));
        }
        return language;
    }

    /**
     * Returns a new placeholder with id -1 and empty strings for an unknown id or an empty list,
     * never null.
     */
    public static Language getLanguageById(int id) {
        for (Language language : languages) {
            if (language.getId() == id) {
                return language;
            }
        }
        return new Language(-1, "", "", "");
    }

    /**
     * Tests run top to bottom and the first match wins; the later tests use contains on the
     * language code, so "es" gives 8. Anything unmatched falls back to 2, English.
     */
    public static int getLanguageIdFromLocale(Locale locale) {
        if (TextUtils.equals(locale.getLanguage(), Locale.SIMPLIFIED_CHINESE.getLanguage())) {
            return 0;
        } else if (locale.getLanguage().equals(Locale.JAPANESE.getLanguage())) {
            return 4;
        } else if (locale.getLanguage().equals(Locale.TRADITIONAL_CHINESE.getLanguage())) {
            return 1;
        } else if (locale.getLanguage().equals(Locale.KOREA.getLanguage())) {
            return 3;
        } else if (locale.getLanguage().equals(Locale.GERMAN.getLanguage())) {
            return 5;
        } else if (locale.getLanguage().equals(Locale.FRENCH.getLanguage())) {
            return 6;
        } else if (locale.getLanguage().equals(Locale.ITALIAN.getLanguage())) {
            return 7;
        } else if (locale.getLanguage().contains("es")) {
            return 8;
        } else if (locale.getLanguage().contains("pt")) {
            return 9;
        } else if (locale.getLanguage().contains("nl")) {
            return 10;
        } else if (locale.getLanguage().contains("pl")) {
            return 11;
        } else if (locale.getLanguage().contains("fi")) {
            return 12;
        } else if (locale.getLanguage().contains("el")) {
            return 13;
        } else if (locale.getLanguage().contains("th")) {
            return 14;
        } else if (locale.getLanguage().contains("in")) {
            return 15;
        }
        return 2;
    }

    public static Language getLanguageFromLocale(Locale locale) {
        return getLanguageById(getLanguageIdFromLocale(locale));
    }


    /**
     * Ids here must match those in getLanguageIdFromLocale, so a new language needs both updated.
     * A null language or an unlisted id gives English.
     */
    public static Locale getLocalByLanguage(Language language) {
        if (language != null) {
            switch (language.getId()) {
                // -1 follows the system locale
                case -1:
                    return Locale.getDefault();
                case 0:
                    return Locale.SIMPLIFIED_CHINESE;
                case 1:
                    return Locale.TRADITIONAL_CHINESE;
                case 2:
                    return Locale.ENGLISH;
                case 3:
                    return Locale.KOREA;
                case 4:
                    return Locale.JAPANESE;
                case 5:
                    return Locale.GERMAN;
                case 6:
                    return Locale.FRENCH;
                case 7:
                    return Locale.ITALIAN;
                case 8:
                    return new Locale("es", "ES");
                case 9:
                    return new Locale("pt", "PT");
                case 10:
                    return new Locale("nl", "NL");
                case 11:
                    return new Locale("pl", "PL");
                case 12:
                    return new Locale("fi", "FI");
                case 13:
                    return new Locale("el", "GR");
                case 14:
                    return new Locale("th", "TH");
                case 15:
                    return new Locale("in", "ID");
                default:
                    break;
            }
        }
        return Locale.ENGLISH;
    }

    public static void setLanguage(Context context) {
        setLanguage(context, getLanguage(context));
    }

    public static void setLanguage(Context context, Language language) {
        // Saved before being applied, so the choice survives a restart and is read back by
        // getLanguage.
        SPUtil.setStringValue(context, "dd_db", "language", JSON.toJSONString(language));
        LanguageUtil.language = language;
        setLanguage(context, getLocalByLanguage(language));
    }

    public static void setLanguage(Context context, Locale locale) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Configuration configuration = context.getResources().getConfiguration();
        // Only below API 24 is the locale written into the configuration; from 24 on the
        // configuration is passed unchanged and the locale reaches the screen through
        // attachBaseContext.
        if (Build.VERSION.SDK_INT < 24) {
            configuration.setLocale(locale);
        }
        context.getResources().updateConfiguration(configuration, displayMetrics);
    }

    public static Context attachBaseContext(Context context) {
        return attachBaseContext(context, getLocalByLanguage(getLanguage(context)));
    }

    public static Context attachBaseContext(Context context, Locale locale) {
        // Below Android 7 the same context is returned and the locale comes only from setLanguage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResource(context, locale);
        }
        return context;
    }

    /**
     * The locale list is set to the single chosen locale, so resources do not fall back to another
     * system language first. The caller must use the returned context, because
     * createConfigurationContext leaves the given one as it is.
     */
    public static Context updateResource(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }
}
