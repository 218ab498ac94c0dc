package com.velrerex.joker.menu

/**
 * One pattern per text line, matching TextPair.line1 and line2.
 */
internal class PatternPair(val line1: Pattern, val line2: Pattern)
