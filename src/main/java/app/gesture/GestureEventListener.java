package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.attachment3.AppConfig;

class GestureEventListener extends GestureDetector.SimpleOnGestureListener {
    final DistanceEntity owner;
    private MotionEvent lastDownEvent;

    GestureEventListener(DistanceEntity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Only the first double tap is reported while the owner's flag stays set.
        if (!owner.doubleTapReported) {
            AppConfig.getInstance().onDoubleTap();
            owner.reportGesture("DOUBLE_TAP", e);
            owner.doubleTapReported = true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Long press follows the same one-shot rule, using its own flag on the owner.
        if (!owner.longPressReported) {
            owner.reportGesture("LONG_PRESS", e);
            owner.longPressReported = true;
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Kept so that onFling can still report a position when its end event is null.
        lastDownEvent = e;
        return super.onDown(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Fall back to the last down event when the end event is missing
        if (e2 == null) {
            e2 = lastDownEvent;
        }
        owner.reportGesture("FLING", e2);
        return false;
    }
}
