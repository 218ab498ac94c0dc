/*
 * Builds the gesture listener and GestureDetectorCompat for a GestureController and sets its
 * initialized flag only after both are created. Any exception is logged rather than rethrown, so
 * initialized stays false.
 */
package app.screenrecord;

import android.content.Context;
import android.os.Build;

import androidx.core.view.GestureDetectorCompat;

import tracking.CurrentActivityTracker;
import app.logging4.Logger;

class GestureDetectorInitializer implements Runnable {
    final GestureController controller;

    GestureDetectorInitializer(GestureController controller) {
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public void run() {
        Context context;
        // Up to API 29 the controller's stored context is used; newer versions use the current
        // activity, and when that is null the run does nothing.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            context = this.controller.context;
        } else {
            context = CurrentActivityTracker.getInstance().getCurrentActivity();
        }
        if (context != null) {
            try {
                this.controller.gestureListener = this.controller.new GestureListener();
                GestureController gestureController = this.controller;
                gestureController.gestureDetector = new GestureDetectorCompat(context, gestureController.gestureListener);
                this.controller.initialized = true;
            } catch (Exception e2) {
                Logger.error("IBG-Core", e2.getMessage() != null ? e2.getMessage() : "Couldn't initialize GestureDetector", e2);
            }
        }
    }
}
