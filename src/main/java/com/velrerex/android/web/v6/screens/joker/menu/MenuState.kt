/*
 * Lists the states the menu bottom panel can render; MenuPanelRenderer switches on every subclass,
 * and renderDynamicMov reads isDynamicMovEnabled only from MinimumOrderState.
 */
package com.velrerex.android.web.v6.screens.joker.menu

import app.joker2.JokerItem
import app.joker2.JokerProgressMessages
import com.velrerex.joker.menu.TextPair
import com.velrerex.joker.menu.TierProgressModel
import java.time.Duration

sealed class MenuState {

    object HiddenState : MenuState()

    /**
     * Prices are raw doubles formatted with the currency at render time, while minimumOrderValue
     * is already a String handed straight to the panel.
     */
    class MinimumOrderState(
        val minimumOrderValue: String,
        val preDiscountedPrice: Double,
        val mainPrice: Double,
        val buttonEnabled: Boolean,
        val currency: String,
        val isDynamicMovEnabled: Boolean
    )
        : MenuState()

    class JokerOfferState(
        val textPair: TextPair,
        val enabled: Boolean,
        val mainPrice: Double,
        val strokePrice: Double?,
        val progress: Int,
        val offerRemainingDuration: Duration,
        val currency: String,
    ) : MenuState()

    class RegularPriceState(
        val preDiscountedPrice: Double,
        val mainPrice: Double,
        val currency: String,
    ) : MenuState()

    /**
     * Drives the foldable tier sheet; most text fields are nullable and go to the sheet unchanged.
     */
    class JokerProgressState(
        val tierProgressModel: TierProgressModel,
        val headerText: String?,
        val tierStatus: JokerProgressMessages?,
        val tiers: List<JokerItem>?,
        val timer: Duration,
        val offerTitle: String?,
        val offerSubtitle: String?,
        val footerText: String?,
        val progressPercent: Int,
        val dynamicMovEnabled: Boolean,
        val priceDiff: Double,
        val strokePrice: Double?,
        val currency: String
    ) : MenuState()
}
