/*
 * Slides the floating button up into view so that its bottom edge sits above the navigation bar,
 * then marks the host as showing.
 */
package app.floatingbutton;

import android.annotation.SuppressLint;
import android.view.View;

import app.state.FeatureFlags;

import display.ScreenMetrics;

class ShowFloatingButtonTask implements Runnable {

    final FloatingButtonHost host;

    ShowFloatingButtonTask(FloatingButtonHost host) {
        this.host = host;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    @Override
    public void run() {
        View button = host.buttonRef != null ? host.buttonRef.get() : null;

        // With no button or no current activity, nothing moves and isShowing is left unchanged.
        if (button != null && FeatureFlags.getCurrentActivity() != null) {
            int buttonHeight = ScreenMetrics.getScreenHeight(FeatureFlags.getCurrentActivity());
            int buttonMargin = ScreenMetrics.getNavigationBarHeight(FeatureFlags.getCurrentActivity());
            // For a 2000-pixel screen, a 150-pixel button and a 100-pixel navigation bar, the
            // button's top goes to 2000 - (150 + 100) = 1750.
            int height = buttonHeight - (button.getHeight() + buttonMargin);
            button.setVisibility(View.VISIBLE);
            button.animate()
                    .y(height)
                    .setListener(null)
                    .start();
            host.isShowing = true;
        }
    }
}
