package app.gesture;

import android.view.View;

class GestureTarget {
    View view;
    GestureType mode;

    public GestureTarget(GestureType mode, View view) {
        this.view = view;
        this.mode = mode;
    }

    /**
     * Shorthand constructors that fix the mode, so callers pass only the view.
     */
    static GestureTarget createScrollable(View view) {
        return new GestureTarget(GestureType.SCROLLABLE, view);
    }

    static GestureTarget createSwipeable(View view) {
        return new GestureTarget(GestureType.SWIPEABLE, view);
    }
}
