package app.joker.banner

/**
 * Contract for the joker banner fragment that can be hosted within a segment.
 * The segment's visibility and refresh events are forwarded through this interface.
 */
interface JokerBannerHost {
    fun refresh()
    /**
     * Receives the parent segment's visibility from the segment presenter.
     */
    fun overrideVisibility(isVisible: Boolean)
}
