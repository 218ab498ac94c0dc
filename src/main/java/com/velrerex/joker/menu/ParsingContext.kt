/*
 * Looks up marker values; a marker without a value gives empty text.
 */
package com.velrerex.joker.menu

internal class ParsingContext(
    private val values : Map<Marker, String>
) {
    fun get(marker: Marker): String {
        return values[marker] ?: ""
    }
}
