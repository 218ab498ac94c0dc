package config

/**
 * Display settings read by the shared error ("sad") screen: the action id for which it shows
 * the "we are sorry" illustration instead of the red cross; null when no action gets it.
 */
object FeeDisplayStyle {
    @JvmStatic
    var weAreSorryActionId: Int? = null
}
