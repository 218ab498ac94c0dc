package lib.app.main.base.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates given as text in one pattern, read or shown in another (patterns of SimpleDateFormat).
 */
public final class DateUtil {

    private static final DateUtil INSTANCE = new DateUtil();

    private DateUtil() {
    }

    public static DateUtil getInstance() {
        return INSTANCE;
    }

    /** The date the text gives in the pattern, or null when it doesn't match. */
    private Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The date the text gives in one pattern, written in the other; null when it doesn't match. */
    public String convert(String text, String fromPattern, String toPattern) {
        Date date = parse(text, fromPattern);
        return date != null ? new SimpleDateFormat(toPattern, Locale.getDefault()).format(date) : null;
    }
}
