package display;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Sizes of an activity's screen in pixels: the usable area (without system bars drawn over it) and
 * the navigation bar. A null activity gives 0.
 */
public final class ScreenMetrics {

    private ScreenMetrics() {
    }

    /** The height of the screen area apps can use, without a bottom navigation bar. */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = usableMetrics(activity);
        return metrics == null ? 0 : metrics.heightPixels;
    }

    /** The width of the screen area apps can use, without a side navigation bar. */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = usableMetrics(activity);
        return metrics == null ? 0 : metrics.widthPixels;
    }

    /**
     * The height of the navigation bar at the bottom of the screen; 0 when there is none or it sits
     * at the side.
     */
    public static int getNavigationBarHeight(Activity activity) {
        Point real = realSize(activity);
        DisplayMetrics usable = usableMetrics(activity);
        if (real == null || usable == null || real.y <= usable.heightPixels) return 0;
        int barHeight = dimension(activity.getResources(), "navigation_bar_height");
        return barHeight > 0 ? barHeight : real.y - usable.heightPixels;
    }

    /** The width of a navigation bar at the side of the screen (landscape); 0 when there is none. */
    public static int getNavigationBarWidth(Activity activity) {
        Point real = realSize(activity);
        DisplayMetrics usable = usableMetrics(activity);
        if (real == null || usable == null) return 0;
        return Math.max(0, real.x - usable.widthPixels);
    }

    private static Display display(Activity activity) {
        return activity == null || activity.getWindowManager() == null
                ? null : activity.getWindowManager().getDefaultDisplay();
    }

    @SuppressWarnings("deprecation")
    private static DisplayMetrics usableMetrics(Activity activity) {
        Display display = display(activity);
        if (display == null) return null;
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    @SuppressWarnings("deprecation")
    private static Point realSize(Activity activity) {
        Display display = display(activity);
        if (display == null) return null;
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }

    private static int dimension(Resources resources, String name) {
        if (resources == null) return 0;
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
