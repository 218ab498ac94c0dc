/*
 * Finds the word or separator boundary before or after an offset in a fixed text, using one
 * TextBreakIterator over the whole text. Either method returns the offset unchanged when the
 * chosen lookup gives -1.
 */
package app.text2

import java.util.Locale

class TextBoundaryFinder(locale: Locale, text: CharSequence) {

    private val breakIterator = TextBreakIterator(text,0 , text.length, locale)

    fun previousBoundary(offset: Int): Int {
        val off = breakIterator.precedingBoundary(offset)
        return if (breakIterator.isOnSeparator(off)) breakIterator.separatorStart(offset)
            .takeIf { it != -1 } ?: offset else breakIterator.wordStart(offset).takeIf { it != -1 } ?: offset
    }

    fun nextBoundary(offset: Int): Int {
        val off = breakIterator.followingBoundary(offset)
        return if (breakIterator.isAfterSeparator(off)) breakIterator.separatorEnd(offset)
            .takeIf { it != -1 } ?: offset else breakIterator.wordEnd(offset).takeIf { it != -1 } ?: offset
    }

}
