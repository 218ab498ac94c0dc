/*
 * Label text of one or two lines; line2 may be absent.
 */
package com.velrerex.joker.menu

data class TextPair(
    val line1: String,
    val line2: String?
)
