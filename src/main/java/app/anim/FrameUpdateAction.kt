package app.anim

/** Per-frame callback that advances the animation unless it is finished. */
class FrameUpdateAction(private val animation: Animation, private val scale: Float) : (Long) -> Unit {
    fun onFrame(frameTime: Long) {
        // Once finished, later frames no longer update the animation.
        if (!animation.isFinished()) {
            // Dividing by 1L leaves frameTime unchanged.
            animation.update(frameTime / 1L, scale)
        }
    }

    override fun invoke(frameTime: Long) {
        onFrame(frameTime)
    }
}
