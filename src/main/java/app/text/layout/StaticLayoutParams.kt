package app.text.layout

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils

/**
 * What a [android.text.StaticLayout] is built from: the text range [start]..[end] of [text] drawn
 * with [paint] into [width] pixels, with its alignment, direction, spacing, ellipsizing and line
 * limit.
 */
internal class StaticLayoutParams(
    val text: CharSequence,
    val start: Int = 0,
    val end: Int = text.length,
    val paint: TextPaint,
    val width: Int,
    val alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    val textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR,
    val lineSpacingMultiplier: Float = 1.0f,
    val lineSpacingExtra: Float = 0.0f,
    val includePadding: Boolean = true,
    val ellipsize: TextUtils.TruncateAt? = null,
    val ellipsizedWidth: Int = width,
    val maxLines: Int = Int.MAX_VALUE,
) {
    init {
        require(start in 0..end) { "invalid start value" }
        require(end in start..text.length) { "invalid end value" }
        require(width >= 0) { "invalid width value" }
        require(ellipsizedWidth >= 0) { "invalid ellipsizedWidth value" }
        require(maxLines >= 0) { "invalid maxLines value" }
        require(lineSpacingMultiplier >= 0f) { "invalid lineSpacingMultiplier value" }
    }
}
