// Stand-in for co.lujun androidtagview: Utils.
package co.lujun.androidtagview;

import android.content.Context;

/**
 * Gives dp times screen density plus 0.5, so callers can round by truncating.
 */
public final class Utils {
    private Utils() {
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
