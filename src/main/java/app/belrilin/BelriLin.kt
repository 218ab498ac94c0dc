/*
 * Immutable settings for a widget and bottom sheet offering keyed, labelled options, with an
 * optional preselected key.
 */
package app.belrilin

data class BelriLin(
    val enabled: Boolean,
    val widgetTitle: String,
    val bottomSheetTitle: String,
    val bottomSheetMessage: String,
    val defaultSelectedOption: String?,
    val options: List<Option>
) {
    data class Option(val key: String, val label: String)
}
