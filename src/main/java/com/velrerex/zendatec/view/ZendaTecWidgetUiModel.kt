/*
 * Holds what the tip widget shows: title and subtitle as ApiResult values over a String or a
 * StringResIdWrapper, popup content, the allowed custom tip range, the currency symbol, and a
 * theme built either from local resources or from a ZendaTecDynamicTheme.
 */
package com.velrerex.zendatec.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.velrerex.zendatec.R
import ui.tipping.WidgetInfoPopupUiModel
import result.ApiResult
import home.campaign.StringResIdWrapper
import network.di.ZendaTecDynamicTheme

data class ZendaTecWidgetUiModel(
    val title: ApiResult<String, StringResIdWrapper>,
    val subtitle: ApiResult<String, StringResIdWrapper>,
    val popupInfo: WidgetInfoPopupUiModel,
    val validCustomTipRange: TipRange,
    val currencySymbol: String,
    val theme: ApiResult<Theme, ZendaTecDynamicTheme>
) {

    data class Theme(
        val icon: Lottie,
        @DrawableRes val background: Int,
        @DrawableRes val cellBackground: Int,
        @ColorRes val primaryColor: Int,
        @ColorRes val secondaryColor: Int,
        @ColorRes val tooltipColor: Int
    ) {

        data class Lottie(
            val loop: Boolean,
            @RawRes val json: Int,
            val heightIdDp: Int,
            val widthInDp: Int
        )

        companion object {

            /**
             * Builds the local theme as a looping 136 by 81 dp animation, with the primary and
             * secondary colours set to the same resource.
             */
            fun createDefault() = Theme(
                Lottie(
                    loop = true,
                    json = R.raw.rider_tipping_theme_v1_widget_animation,
                    widthInDp = 136,
                    heightIdDp = 81,

                    ),
                R.drawable.rider_tip_theme_v1_background,
                R.drawable.rider_tip_option_disable_drawable,
                R.color.darkMoka,
                R.color.darkMoka,
                R.color.darkMoka63
            )
        }
    }
}

/** The amounts a custom tip may take, both ends included. */
data class TipRange(val min: Double, val max: Double) {
    /**
     * With min 1.0 and max 50.0, the amount 50.0 passes and 50.01 fails. A min above max makes an
     * empty range, so every amount fails.
     */
    operator fun contains(amount: Double): Boolean = amount in min..max
}
