package com.velrerex.joker.menu

/**
 * One pattern per text line, matching TextPair.line1 and line2. Either is null when the config
 * leaves it out or sets it to null, since Gson then never calls the pattern deserializer.
 */
internal class PatternPair(val line1: Pattern?, val line2: Pattern?)
