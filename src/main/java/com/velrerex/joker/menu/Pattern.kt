package com.velrerex.joker.menu

/**
 * Markers must be in ascending position order for the backward replacement to stay valid.
 */
internal class Pattern(
    private val stringPattern: String,
    private val markers: List<PositionedMarker>
) {

    fun buildText(parsingContext: ParsingContext): String {
        val sb = StringBuilder(stringPattern)
        // Replace from the last marker backwards so earlier positions stay valid
        for (marker in markers.asReversed()) {
            val value = parsingContext.get(marker.marker)
            val startIndexInclusive = marker.position
            // Marker name plus its two delimiter characters
            val endIndexExclusive = marker.position + marker.marker.name.length + 2
            sb.replace(startIndexInclusive, endIndexExclusive, value)
        }
        return sb.toString()
    }

}
