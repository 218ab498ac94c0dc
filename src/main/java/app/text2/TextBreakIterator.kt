package app.text2

import java.text.BreakIterator
import java.text.StringCharacterIterator
import java.util.Locale

/**
 * Word and separator (punctuation) boundaries of [text] between [start] and [end], after the word
 * rules of [locale]. Every lookup returns [BreakIterator.DONE] (-1) when there is no such boundary.
 */
class TextBreakIterator(
    private val text: CharSequence,
    private val start: Int,
    private val end: Int,
    locale: Locale,
) {
    private val iterator: BreakIterator = BreakIterator.getWordInstance(locale).apply {
        setText(StringCharacterIterator(text.toString(), start, end, start))
    }

    init {
        require(start in 0..text.length) { "input start index is outside the CharSequence" }
        require(end in 0..text.length) { "input end index is outside the CharSequence" }
    }

    fun precedingBoundary(offset: Int): Int {
        checkOffset(offset)
        return iterator.preceding(offset)
    }

    fun followingBoundary(offset: Int): Int {
        checkOffset(offset)
        return iterator.following(offset)
    }

    /** Start of the word at or before [offset]. */
    fun wordStart(offset: Int): Int {
        checkOffset(offset)
        return when {
            isOnLetterOrDigit(offset) ->
                if (iterator.isBoundary(offset) && !isAfterLetterOrDigit(offset)) offset
                else iterator.preceding(offset)
            isAfterLetterOrDigit(offset) -> iterator.preceding(offset)
            else -> BreakIterator.DONE
        }
    }

    /** End of the word at or after [offset]. */
    fun wordEnd(offset: Int): Int {
        checkOffset(offset)
        return when {
            isAfterLetterOrDigit(offset) ->
                if (iterator.isBoundary(offset) && !isOnLetterOrDigit(offset)) offset
                else iterator.following(offset)
            isOnLetterOrDigit(offset) -> iterator.following(offset)
            else -> BreakIterator.DONE
        }
    }

    /** True when the character at [offset] is a separator. */
    fun isOnSeparator(offset: Int): Boolean {
        checkOffset(offset)
        return offset < end && isSeparator(Character.codePointAt(text, offset))
    }

    /** True when the character before [offset] is a separator. */
    fun isAfterSeparator(offset: Int): Boolean {
        checkOffset(offset)
        return offset > start && isSeparator(Character.codePointBefore(text, offset))
    }

    /** Start of the run of separators that [offset] lies in or after. */
    fun separatorStart(offset: Int): Int {
        checkOffset(offset)
        var result = offset
        while (result != BreakIterator.DONE && !(isOnSeparator(result) && !isAfterSeparator(result))) {
            result = precedingBoundary(result)
        }
        return result
    }

    /** End of the run of separators that [offset] lies in or before. */
    fun separatorEnd(offset: Int): Int {
        checkOffset(offset)
        var result = offset
        while (result != BreakIterator.DONE && !(!isOnSeparator(result) && isAfterSeparator(result))) {
            result = followingBoundary(result)
        }
        return result
    }

    private fun isOnLetterOrDigit(offset: Int): Boolean =
        offset in start until end && Character.isLetterOrDigit(Character.codePointAt(text, offset))

    private fun isAfterLetterOrDigit(offset: Int): Boolean =
        offset in (start + 1)..end && Character.isLetterOrDigit(Character.codePointBefore(text, offset))

    private fun checkOffset(offset: Int) {
        require(offset in start..end) { "Invalid offset: $offset. Valid range is [$start , $end]" }
    }

    private fun isSeparator(codePoint: Int): Boolean =
        when (Character.getType(codePoint).toByte()) {
            Character.CONNECTOR_PUNCTUATION, Character.DASH_PUNCTUATION, Character.END_PUNCTUATION,
            Character.FINAL_QUOTE_PUNCTUATION, Character.INITIAL_QUOTE_PUNCTUATION,
            Character.OTHER_PUNCTUATION, Character.START_PUNCTUATION -> true
            else -> false
        }
}
