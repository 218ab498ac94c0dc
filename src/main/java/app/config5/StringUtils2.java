package app.config5;

import java.text.Normalizer;

/**
 * String checks used across the app. The instance methods (through getInstance()) and the static
 * ones answer the same way.
 */
public final class StringUtils2 {

    private static final StringUtils2 INSTANCE = new StringUtils2();

    private StringUtils2() {
    }

    public static StringUtils2 getInstance() {
        return INSTANCE;
    }

    /** Null or "". */
    public boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    /** Null, "" or only whitespace. */
    public boolean isBlank(CharSequence value) {
        if (value == null) return true;
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) return false;
        }
        return true;
    }

    /** Holds some text and is not the literal "null". */
    public boolean isValid(CharSequence value) {
        return !isBlank(value) && !"null".equalsIgnoreCase(value.toString().trim());
    }

    /** Only digits, at least one. */
    public boolean isNumeric(CharSequence value) {
        if (isEmpty(value)) return false;
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) return false;
        }
        return true;
    }

    public boolean isNullOrEmpty(CharSequence value) {
        return isEmpty(value);
    }

    /** Strips accents and other combining marks, e.g. for header values that must be ASCII. */
    public String normalize(String value) {
        if (value == null) return "";
        return Normalizer.normalize(value, Normalizer.Form.NFD).replaceAll("\\p{M}", "").replaceAll("[^\\x20-\\x7E]", "");
    }

    public static String repeat(String value, int times) {
        if (value == null || times <= 0) return "";
        StringBuilder builder = new StringBuilder(value.length() * times);
        for (int i = 0; i < times; i++) builder.append(value);
        return builder.toString();
    }
}
