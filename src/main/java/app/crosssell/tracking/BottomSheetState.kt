/*
 * Lists two bottom sheet states, each carrying a lowercase string value.
 */
package app.crosssell.tracking

enum class BottomSheetState(val value: String) {
    EXPANDED("expanded"),
    COLLAPSED("collapsed"),
}
