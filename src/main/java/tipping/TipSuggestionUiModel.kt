/*
 * Wraps a TipOption with the row's display state; option and isCustomTip read the private
 * tipOption.
 */
package tipping

import android.graphics.drawable.StateListDrawable
import androidx.annotation.DrawableRes

data class TipSuggestionUiModel(
    private val tipOption: TipOption,
    val isSelected: Boolean,
    val currencySymbol: String,
    @DrawableRes val icon: Int?,
    val background: StateListDrawable?
) {
    val option: TipOption
        get() = tipOption

    val isCustomTip: Boolean
        get() = tipOption.isCustom
}
