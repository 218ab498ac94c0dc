/*
 * Two possible origins of a location: CURRENT or SELECTED.
 */
package app.chat5

enum class LocationSource {
    CURRENT,
    SELECTED
}
