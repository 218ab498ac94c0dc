package app.gesture;

import android.view.ScaleGestureDetector;

class PinchListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final DistanceEntity owner;

    PinchListener(DistanceEntity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector d) {
        // Reported once at the start of each pinch, at its focal point. Returning true lets the
        // detector continue the scale gesture.
        owner.reportGestureAt("PINCH", d.getFocusX(), d.getFocusY());
        return true;
    }
}
