/*
 * Extends SpannableStringBuilder to append text and style only the appended run with an optional
 * text appearance, color and extra span.
 */
package app.util3

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.core.content.ContextCompat

fun SpannableStringBuilder.appendStyledText(
    context: Context,
    newText: String,
    styleResId: Int? = null,
    textColorResId: Int? = null,
    styleSpan: CharacterStyle? = null
): SpannableStringBuilder {
    val needsSpace = isNotEmpty() && last() != ' '
    // start is read before any space is added, so the spans also cover that space; e.g. "Hi" plus
    // "there" gives start 2 and end 8.
    val start = length

    if (needsSpace) append(" ")
    append(newText)

    val end = length

    styleResId?.let {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on these spans.
        setSpan(
            TextAppearanceSpan(context, it),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    textColorResId?.let {
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, it)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    styleSpan?.let {
        setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Returns the builder so calls can be chained.
    return this
}
