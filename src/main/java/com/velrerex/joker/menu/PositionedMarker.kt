/*
 * A marker with the start index of its delimited token.
 */
package com.velrerex.joker.menu

internal class PositionedMarker(
    val position: Int,
    val marker: Marker
)
