/*
 * Tracks how many times each tutorial has been shown, counted per class simple name, plus a
 * one-time flag for the checkout note tutorial, all in a named private shared preferences file.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class TutorialPreferences {

    private String prefsName;
    private Context context;

    public TutorialPreferences(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    /**
     * Increments only while the stored count is at most 10, so the count stops at 11: 10 becomes
     * 11, and 11 stays 11. Classes with the same simple name in different packages share one
     * counter.
     */
    public void incrementShownCount(Class clz) {
        int currentCount = getShownCount(clz);
        if (currentCount <= 10) {
            SharedPreferences.Editor editor = context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .edit();
            editor
                    .putInt(clz.getSimpleName(), ++currentCount)
                    .apply();
        }
    }

    /**
     * Returns 0 for a class that was never counted.
     */
    public int getShownCount(Class clz) {
        return context
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getInt(clz.getSimpleName(), 0);
    }

    /**
     * Returns true on the first call and stores false, so every later call returns false while
     * that stored value remains.
     */
    public boolean consumeNoteTutorialFlag() {
        boolean show = context
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getBoolean("checkout_show_note_tutorial", true);
        if (show) {
            context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("checkout_show_note_tutorial", false)
                    .apply();
        }
        return show;
    }

}
