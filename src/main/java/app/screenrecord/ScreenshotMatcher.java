/*
 * Case-insensitive screenshot checks: a path matches when it contains "screenshot/",
 * "screenshots/" or "screenshot /", and a name matches when it starts with "screenshot".
 */
package app.screenrecord;

import java.util.regex.Pattern;

public abstract class ScreenshotMatcher {
    private static final Pattern SCREENSHOT_PATH_PATTERN = Pattern.compile("screenshot(s?| |$)\\/");

    protected static boolean isScreenshotPath(String str) {
        return SCREENSHOT_PATH_PATTERN.matcher(str.toLowerCase()).find();
    }

    protected static boolean isScreenshotName(String str) {
        return str.toLowerCase().startsWith("screenshot");
    }
}
