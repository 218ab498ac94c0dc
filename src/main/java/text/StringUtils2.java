/*
 * Static wrappers that forward each check to app.config5.StringUtils2, through its instance or
 * through its static repeat, so both classes return the same results.
 */
package text;

/**
 * Static string checks; app.config5.StringUtils2 offers the same through an instance.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence value) {
        return app.config5.StringUtils2.getInstance().isEmpty(value);
    }

    /**
     * This is only another name for isEmpty.
     */
    public static boolean isNullOrEmpty(CharSequence value) {
        return isEmpty(value);
    }

    public static boolean isBlank(CharSequence value) {
        return app.config5.StringUtils2.getInstance().isBlank(value);
    }

    public static String repeat(String value, int times) {
        return app.config5.StringUtils2.repeat(value, times);
    }
}
