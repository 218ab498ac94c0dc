/*
 * Turns the server's tipping data into UI models for the tip widget. toUiState builds the
 * widget-level model, and buildOptions builds one pill per tip option. The icon set is picked once
 * from remote flags, and each pill gets a state-based background tinted from the theme provider's
 * colors, with default drawables as the fallback.
 */
package com.velrerex.zendatec.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import result.ApiResult
import result.ResultFactory
import com.velrerex.zendatec.R
import storage.CountryPrefProvider
import featureflags.AppFeatureFlag
import app.flags.RemoteFlags
import tipping.TipOption
import tipping.TipSuggestionUiModel
import app.tipping.TippingWidget
import network.di.ZendaTecThemeProvider
import network.di.parseColorOrNull
import ui.tipping.WidgetInfoPopupUiModel

internal class ZendaTecMapper(
    fwfHelper: RemoteFlags,
    private val countryPrefProvider: CountryPrefProvider,
    private val themeProvider: ZendaTecThemeProvider,
    private val context: Context
) {
    /**
     * Picked once per mapper instance. The summer set wins when both flags are on, and with
     * neither flag the list is empty, so no option gets an icon.
     */
    private val tipIconIds: List<Int> = if (fwfHelper.flagGroupFive.isEnabled(AppFeatureFlag.RIDER_TIP_SUMMER_EMOJI)) {
        listOf(
            R.drawable.ic_rider_tip_summer_theme_water_drop,
            R.drawable.ic_rider_tip_summer_theme_cup,
            R.drawable.ic_rider_tip_summer_theme_glass,
            R.drawable.ic_rider_tip_summer_theme_pen
        )
    } else if (fwfHelper.fenveLixAmountIllustration) {
        listOf(
            R.drawable.ic_rider_tip_dates,
            R.drawable.ic_rider_tip_coffee,
            R.drawable.ic_rider_tip_baklava,
            R.drawable.ic_rider_tip_hand_moon
        )
    } else {
        emptyList()
    }


    /**
     * Called once per option, so each option gets its own drawable. A StateListDrawable uses the
     * first state that matches, which is why pressed comes before enabled and the empty state set,
     * which matches any state, comes last as the fallback.
     */
    private fun createOptionDrawable(): StateListDrawable {
        // If loading the theme fails, dynamicTheme is null, so both colors passed to
        // parseColorOrNull below are null.
        val dynamicTheme = when (val res = themeProvider.getTheme()) {
            is ApiResult.Success -> res.value.pill
            is ApiResult.Failure -> null
        }
        val optionDrawable = StateListDrawable()

        optionDrawable.addState(intArrayOf(android.R.attr.state_pressed), context.getDrawable(R.drawable.rider_tip_option_ripple))
        optionDrawable.addState(intArrayOf(android.R.attr.state_enabled), context.getDrawable(R.drawable.rider_tip_option_enable_drawable)?.apply {
            (dynamicTheme?.selectedBackgroundColor).parseColorOrNull()?.let { setTint(it) }
        })
        // If no unselected color parses, or the disable drawable can't be loaded, the fallback
        // state uses the default theme's cell background.
        optionDrawable.addState(
            intArrayOf(),
            (dynamicTheme?.unselectedBackgroundColor).parseColorOrNull()
                ?.let { getColorInt -> context.getDrawable(R.drawable.rider_tip_option_disable_drawable)?.apply { setTint(getColorInt) } }
                ?: context.getDrawable(ZendaTecWidgetUiModel.Theme.createDefault().cellBackground)
        )
        return optionDrawable
    }

    fun toUiState(data: TippingWidget, entryPointConfig: EntryPointConfig? = null): ZendaTecWidgetUiModel {
        // This call passes the entry point config, but createOptionDrawable calls getTheme with no
        // argument.
        val theme = themeProvider.getTheme(entryPointConfig)
        return ZendaTecWidgetUiModel(
            // The server's texts are shown as they come.
            title = ResultFactory.failure(data.title),
            subtitle = ResultFactory.failure(data.subtitle),
            popupInfo = data.infoPopup.let { WidgetInfoPopupUiModel(it.title, it.description, it.items.toList()) },
            validCustomTipRange = TipRange(data.customTip.minLimit.toDouble(), data.customTip.maxLimit.toDouble()),
            currencySymbol = countryPrefProvider.getSelectedCurrency(),
            theme = theme,
        )
    }

    fun buildOptions(data: Map<TipOption, Boolean>): List<TipSuggestionUiModel> = data.entries
        // The custom option goes last, the others by ascending amount.
        .sortedWith { entry1, entry2 ->
            when {
                entry1.key.isCustom -> 1
                entry2.key.isCustom -> -1
                else -> entry1.key.amount.compareTo(entry2.key.amount)
            }
        }
        .mapIndexedTo(ArrayList(data.size)) { index, it ->
            TipSuggestionUiModel(
                tipOption = it.key,
                isSelected = it.value,
                currencySymbol = countryPrefProvider.getSelectedCurrency(),
                icon = tipIconIds.getOrNull(index),
                background = createOptionDrawable()
            )
        }
}
