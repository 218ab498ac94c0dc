/*
 * Measures an activity's full display size, including system bars, minus the navigation bar width
 * reported by ScreenMetrics.
 */
package app.screenshot2;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

import display.ScreenMetrics;

public class DisplaySize {
    public int width;
    public int height;

    public DisplaySize(Activity activity) {
        // A missing activity, display, resources or display metrics leaves width and height at 0.
        if (activity == null) return;
        if (activity.getWindowManager().getDefaultDisplay() == null) return;
        if (activity.getResources() == null) return;
        if (activity.getResources().getDisplayMetrics() == null) return;
        Point displaySize = getRealDisplaySize(activity.getWindowManager().getDefaultDisplay());
        width = displaySize.x - ScreenMetrics.getNavigationBarWidth(activity);
        height = displaySize.y;
    }

    private Point getRealDisplaySize(Display display) {
        Point size = new Point();
        // A null display yields a 0 by 0 point.
        if (display == null) return size;
        display.getRealSize(size);
        return size;
    }


}
