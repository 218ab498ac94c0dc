package app.menu

/**
 * Tells whether the current menu session runs in the joker (time-limited offer) flow; callers pass
 * it as a lambda reading their own state.
 */
fun interface JokerDetector {
    fun isJoker(): Boolean
}
