/*
 * Holds the Arabic and English pattern sets that FwfDrivenTextProvider picks between.
 */
package com.velrerex.joker.menu

internal class FwfDrivenTexts(val ar: PatternSet, val en: PatternSet)
