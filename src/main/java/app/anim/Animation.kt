package app.anim

/**
 * An animation driven frame by frame: [update] advances it to a frame time, scaled by the
 * animation-duration scale, until [isFinished] says it has reached its end.
 */
interface Animation {
    fun isFinished(): Boolean

    fun update(frameTime: Long, scale: Float)

    /** The values an animation runs between. */
    interface Bounds {
        fun getStart(): Any?

        fun getEnd(): Any?
    }
}
