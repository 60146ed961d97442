/*
 * Supplies date-time, date and time patterns fixed to the Chinese locale, plus a helper that
 * formats a null date as an empty string.
 */
package dates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats used by the time pickers, one SimpleDateFormat per thread.
 */
public class DateFormatter {
    /**
     * SimpleDateFormat keeps mutable state while formatting, so each thread gets its own instance.
     * Callers pass, for example, DATE_FORMAT.get() to format.
     */
    public static final ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA));
    public static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
    public static final ThreadLocal<SimpleDateFormat> TIME_FORMAT = ThreadLocal.withInitial(() -> new SimpleDateFormat("HH:mm:ss", Locale.CHINA));

    public static String format(Date date, SimpleDateFormat format) {
        return date == null ? "" : format.format(date);
    }
}
