/*
 * Layout listener that treats the soft keyboard as open when more than 15% of the window's height
 * lies below the visible display frame. It records the result on the host, and once the keyboard
 * counts as closed it shows the host if a show is pending.
 */
package app.floatingbutton;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final FloatingButtonHost host;
    final Activity activity;

    KeyboardVisibilityListener(FloatingButtonHost host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {

        final Rect r = new Rect();
        View rootView = activity.getWindow()
                .getDecorView();
        rootView.getWindowVisibleDisplayFrame(r);

        int screenHeight = activity.getWindow()
                .getDecorView()
                .getRootView()
                .getHeight();

        // Tell if the visible part of the screen concludes a keyboard is shown
        double keypadHeight = screenHeight - r.bottom;

        // For a 2000-pixel screen with the visible frame ending at 1200, the hidden 800 pixels
        // exceed the 300-pixel threshold, so the keyboard counts as open.
        if (keypadHeight > screenHeight * 0.15) { // keyboard is opened
            host.isKeyboardOpen = true;
        } else {  // keyboard is closed
            host.isKeyboardOpen = false;
            if (host.shouldShow && !host.isShowing) {
                host.show();
            }
        }
    }
}
