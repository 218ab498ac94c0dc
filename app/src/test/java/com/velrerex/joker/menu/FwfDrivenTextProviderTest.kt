package com.velrerex.joker.menu

import app.joker2.JokerTier
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

class FwfDrivenTextProviderTest {

    /** A second line that the config sets to null or leaves out gives a text of one line. */
    @Test
    fun aNullOrMissingSecondLineGivesOneLine() {
        val pair = """{"line1": "Save {max_tier_discount} {currency}", "line2": null}"""
        val set = """{"empty_cart": $pair, "below_first_tier": $pair, "between_two_tiers": $pair,
            "max_tier_reached": {"line1": "Saved {max_tier_discount} {currency}"}}"""
        val provider = FwfDrivenTextProvider.tryCreate(listOf(JokerTier(50.0, 10.0)),
            JsonParser.parseString("""{"ar": $set, "en": $set}""").asJsonObject)!!
        assertEquals(TextPair("Save 10 EGP", null), provider.getTextsForCartValue(0.0, "EGP", "en"))
        assertEquals(TextPair("Saved 10 EGP", null), provider.getTextsForCartValue(60.0, "EGP", "en"))
    }
}
