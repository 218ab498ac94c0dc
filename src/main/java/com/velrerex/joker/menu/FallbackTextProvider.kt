/*
 * Builds the bottom-panel message for a cart value from string resources. JokerLabelCalculator
 * classifies the cart against the offer tiers. Each resulting label picks one resource and fills
 * it with trimmed prices from the label and the currency. The language argument is ignored.
 */
package com.velrerex.joker.menu

import android.content.res.Resources
import com.velrerex.joker.R
import app.helpers.PriceFormatter.formatTrimmedPrice
import app.joker2.JokerTier

internal class FallbackTextProvider(
    private val offerTiers: List<JokerTier>,
    private val resources: Resources
) : TextProvider {

    override fun getTextsForCartValue(
        cartValue: Double,
        currency: String,
        language: String
    ): TextPair {
        // Used as an expression without else, this when must cover every JokerLabel subtype. Every
        // branch passes amounts through formatTrimmedPrice and puts the currency last.
        val message = when (val jokerLabel: JokerLabel = JokerLabelCalculator.calculateLabel(offerTiers, cartValue)) {
            is JokerLabel.EmptyCart ->
                resources.getString(
                    R.string.joker_menu_bottom_panel_label_empty_cart,
                    formatTrimmedPrice(jokerLabel.maxDiscount),
                    currency,
                )
            is JokerLabel.BelowFirstTier ->
                resources.getString(
                    R.string.joker_menu_bottom_panel_label_below_first_tier,
                    formatTrimmedPrice(jokerLabel.remainingCartValue),
                    formatTrimmedPrice(jokerLabel.firstTierDiscount),
                    currency,
                )
            is JokerLabel.BetweenTwoTiers ->
                resources.getString(
                    R.string.joker_menu_bottom_panel_label_between_two_tiers,
                    formatTrimmedPrice(jokerLabel.remainingCartValue),
                    formatTrimmedPrice(jokerLabel.nextTierDiscount),
                    currency,
                )
            is JokerLabel.MaxTierReached ->
                resources.getString(
                    R.string.joker_menu_bottom_panel_label_max_tier_reached,
                    formatTrimmedPrice(jokerLabel.maxDiscount),
                    currency,
                )
        }

        // This provider never produces a second line.
        return TextPair(message, null)
    }
}
