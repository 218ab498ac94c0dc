/*
 * Holds the Gson deserializers that turn JSON into FwfDrivenTexts and Pattern, plus the selector
 * that maps a label to its line pair. fwfDrivenTextsDeserializer requires both language keys and
 * hands each PatternSet to the context, so Pattern values inside reach patternDeserializer when it
 * is registered on the same Gson. patternDeserializer scans the string once and records each
 * {name} placeholder with the index of its opening brace. It rejects nested, stray or unclosed
 * braces and names that match no Marker.
 */
@file:JvmName("FwfDrivenTextProviderKt")

package com.velrerex.joker.menu

import com.google.gson.JsonDeserializer
import com.google.gson.JsonParseException
import java.util.Locale

internal val patternDeserializer = JsonDeserializer<Pattern> { jsonElement, _, _ ->
    if (jsonElement.isJsonNull) {
        // A JSON null gives an empty pattern with no markers rather than an error.
        return@JsonDeserializer Pattern("", listOf())
    }
    val string = jsonElement.asString

    val markers = mutableListOf<PositionedMarker>()
    // A value of -1 means the scan is outside any marker.
    var markerStartPos: Int = -1
    for (i in string.indices) {
        val pos: Int = i
        val char: Char = string[i]
        if (char == '{') {
            if (markerStartPos != -1) {
                throw JsonParseException("Unexpected open bracket at pos $pos. The pattern is: $string")
            }
            markerStartPos = pos
        } else if (char == '}') {
            if (markerStartPos == -1) {
                throw JsonParseException("Unexpected closing bracket at pos $pos. The pattern is: $string")
            }
            // For "Get {currency}5", the opening brace is at index 4, so the marker name is
            // "currency". After uppercasing it becomes CURRENCY, stored at position 4.
            val markerString: String = string.substring(markerStartPos + 1, pos)
            val marker: Marker = try {
                Marker.valueOf(markerString.uppercase(Locale.ROOT))
            } catch (iae: IllegalArgumentException) {
                // An empty "{}" also ends here, because no Marker has an empty name.
                throw JsonParseException("Unexpected \"${markerString}\" marker at pos $markerStartPos. The pattern is: $string")
            }
            markers.add(PositionedMarker(markerStartPos, marker))
            markerStartPos = -1
        }
    }
    // A trailing '{' with no closing brace is reported here, after the loop.
    if (markerStartPos != -1) {
        throw JsonParseException("Last curly bracket wasn't closed. The pattern is: $string")
    }

    Pattern(string, markers)
}

internal val fwfDrivenTextsDeserializer =
    JsonDeserializer<FwfDrivenTexts> { jsonElement, _, context ->
        val jsonObject = jsonElement.asJsonObject
        // Both keys must be present, although their values may still be null.
        if (!jsonObject.has("ar") || !jsonObject.has("en")) {
            throw JsonParseException("No 'ar' or 'en' entries")
        }

        val arPatternSet = context.deserialize<PatternSet>(jsonObject["ar"], PatternSet::class.java)
        val enPatternSet = context.deserialize<PatternSet>(jsonObject["en"], PatternSet::class.java)
        FwfDrivenTexts(arPatternSet, enPatternSet)
    }

/**
 * This is an exhaustive when over the four labels, returning the pattern set's pair for the label.
 */
internal fun PatternSet.pairByJokerLabel(jokerLabel: JokerLabel) = when (jokerLabel) {
    is JokerLabel.EmptyCart -> emptyCart
    is JokerLabel.BelowFirstTier -> belowFirstTier
    is JokerLabel.BetweenTwoTiers -> betweenTwoTiers
    is JokerLabel.MaxTierReached -> maxTierReached
}
