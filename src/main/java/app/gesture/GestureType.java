package app.gesture;

/**
 * How a GestureTarget's view responds, by scrolling or by swiping.
 */
enum GestureType {
    SCROLLABLE,
    SWIPEABLE
}
