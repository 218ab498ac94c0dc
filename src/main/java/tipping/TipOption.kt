/*
 * Tip amount paired with its type; isCustom checks for the Custom type.
 */
package tipping

data class TipOption(
    val amount : Double = 0.0,
    val type: TipType
) {
    val isCustom: Boolean
        get() = type is TipType.Custom
}
