package app.anim

object TwoValueEquality {
     /** Tells whether the bounds run from [startValue] to [endValue]. */
     fun areEqual(bounds: Animation.Bounds, startValue: Any?, endValue: Any?): Boolean {
        // Uses ==, so order matters and null matches only a null bound.
        return startValue == bounds.getStart() && endValue == bounds.getEnd()
    }
}
