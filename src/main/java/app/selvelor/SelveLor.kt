package app.selvelor

/**
 * Persistent flag recording whether the tooltip has been shown.
 */
interface SelveLor {
    var tooltipShown: Boolean
}
