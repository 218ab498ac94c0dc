package app.textstats

/** Number of characters, surrogate pairs counted once. */
fun String.characterCount(): Int = codePointCount(0, length)

/** Number of words separated by whitespace; blank text has none. */
fun String.wordCount(): Int = trim().split(Regex("\\s+")).count { it.isNotEmpty() }
