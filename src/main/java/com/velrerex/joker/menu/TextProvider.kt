/*
 * Supplies label lines for a cart value, currency and language.
 */
package com.velrerex.joker.menu

interface TextProvider {

    fun getTextsForCartValue(
        cartValue: Double,
        currency: String,
        language: String
    ): TextPair

}
