package listeners

/** Told when a list's content changed and the list should scroll back to its first item. */
interface BackToTopCallback {
    fun onBackToTop()
}
