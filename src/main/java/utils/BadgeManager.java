package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the unread-message badge count shown for the app, in the app's own preferences, so that
 * every screen reads the same count.
 */
public final class BadgeManager {

    private static final String PREFS = "badge_manager";
    private static final String KEY_COUNT = "badge_count";

    private final SharedPreferences prefs;

    private BadgeManager(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static BadgeManager get(Context context) {
        return new BadgeManager(context);
    }

    /** count is a decimal string such as "3"; a value that is not a number clears the badge. */
    public void setBadgeCount(String count) {
        int value;
        try {
            value = Math.max(0, Integer.parseInt(count));
        } catch (NumberFormatException e) {
            value = 0;
        }
        prefs.edit().putInt(KEY_COUNT, value).apply();
    }

    public int getBadgeCount() {
        return prefs.getInt(KEY_COUNT, 0);
    }
}
