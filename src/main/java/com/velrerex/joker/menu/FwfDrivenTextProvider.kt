/*
 * Renders bottom-panel texts from patterns supplied as a JSON object. tryCreate parses that object
 * into FwfDrivenTexts with the custom deserializers and returns null on a parse error. For each
 * cart value, getTextsForCartValue picks the language's pattern set and classifies the cart with
 * JokerLabelCalculator. It then selects the label's line pair and fills its markers from a
 * replacement map built from the tiers and the label.
 */
package com.velrerex.joker.menu

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import app.helpers.PriceFormatter.formatTrimmedPrice
import app.joker2.JokerTier

/**
 * The constructor is private, so instances exist only through tryCreate, after the JSON has
 * parsed.
 */
internal class FwfDrivenTextProvider private constructor(
    private val offerTiers: List<JokerTier>,
    private val texts: FwfDrivenTexts,
) : TextProvider {

    override fun getTextsForCartValue(
        cartValue: Double,
        currency: String,
        language: String
    ): TextPair {
        // Any language other than "ar", including an empty one, falls back to the English set.
        val patternSet = if (language == "ar") texts.ar else texts.en
        val jokerLabel = JokerLabelCalculator.calculateLabel(offerTiers, cartValue)
        val patternPair = patternSet.pairByJokerLabel(jokerLabel)
        val parsingContext = jokerLabel.buildParsingContext(currency)
        // A missing line1 becomes an empty string, while line2 becomes null when it is absent or
        // renders as empty.
        return TextPair(
            line1 = patternPair.line1?.buildText(parsingContext).orEmpty(),
            line2 = patternPair.line2?.buildText(parsingContext)?.takeIf { it.isNotEmpty() }
        )
    }

    /**
     * first() and last() throw on an empty offerTiers, so at least one tier is required. Only
     * BelowFirstTier and BetweenTwoTiers add label-specific markers on top of the shared ones.
     */
    private fun JokerLabel.buildParsingContext(currency: String): ParsingContext {
        val markersReplacements = mutableMapOf<Marker, String>().apply {
            put(Marker.TADA, "\uD83C\uDF89")
            put(Marker.PARTYING_FACE, "\uD83E\uDD73")
            put(Marker.CURRENCY, currency)
            // The last tier is taken as the top discount and the first as the lowest threshold, so
            // the list is expected in ascending order.
            offerTiers.last().let { put(Marker.MAX_TIER_DISCOUNT, formatTrimmedPrice(it.discount)) }
            offerTiers.first().let {
                put(Marker.MIN_TIER_MINIMUM_AMOUNT, formatTrimmedPrice(it.minimumCartValue))
                put(Marker.FIRST_TIER_DISCOUNT, formatTrimmedPrice(it.discount))
            }

            if (this@buildParsingContext is JokerLabel.BelowFirstTier) {
                put(Marker.LEFT_TO_FIRST_TIER, formatTrimmedPrice(remainingCartValue))
            } else if (this@buildParsingContext is JokerLabel.BetweenTwoTiers) {
                put(Marker.REACHED_TIER_DISCOUNT, formatTrimmedPrice(reachedTierDiscount))
                put(Marker.LEFT_TO_NEXT_TIER, formatTrimmedPrice(remainingCartValue))
                put(Marker.NEXT_TIER_DISCOUNT, formatTrimmedPrice(nextTierDiscount))
                put(Marker.NEXT_TIER_DISCOUNT_DIFF, formatTrimmedPrice(nextTierDiscountDiff))
            }
        }

        return ParsingContext(markersReplacements)
    }

    companion object {

        fun tryCreate(offerTiers: List<JokerTier>, jsonObject: JsonObject): FwfDrivenTextProvider? {
            // Only JsonParseException is caught; the deserializers raise it for bad brackets,
            // unknown markers or missing language keys.
            val texts = try {
                val gson = GsonBuilder()
                    .registerTypeAdapter(Pattern::class.java, patternDeserializer)
                    .registerTypeAdapter(FwfDrivenTexts::class.java, fwfDrivenTextsDeserializer)
                    .create()
                gson.fromJson(jsonObject, FwfDrivenTexts::class.java)
            } catch (jsonParseException: JsonParseException) {
                return null
            }

            return FwfDrivenTextProvider(offerTiers, texts)
        }
    }
}
