package app.typeface

import android.graphics.Typeface
import android.os.Build

/**
 * Applies the synthesis selected by this match type on top of a base [Typeface].
 *
 * Before API 28 the bold and italic flags are passed to [Typeface.create]; from API 28 on the
 * target weight and italic flag are passed explicitly.
 */
internal fun FontMatchType.synthesize(
    typeface: Any,
    font: FontVariant,
    requestedWeight: FontWeight,
    requestedStyle: FontStyle
): Any {
    // Non-platform typefaces are returned unchanged.
    if (typeface !is Typeface) return typeface

    // Bold is faked only when crossing the threshold upward: a weight at or above BoldThreshold is
    // requested and the font's weight is below it.
    val isBold = affectsWeight() && font.weight != requestedWeight &&
            requestedWeight >= FontWeight.BoldThreshold && font.weight < FontWeight.BoldThreshold
    val isItalic = affectsStyle() && requestedStyle != font.style
    if (!isItalic && !isBold) return typeface

    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // Before P only the italic flag can be set, so a request for Normal on an italic font
        // cannot remove the slant.
        val variant = androidTypefaceStyle(
            isBold = isBold,
            isItalic = isItalic && requestedStyle == FontStyle.Italic
        )

        Typeface.create(typeface, variant)
    } else {
        // From P on, the font's own weight is kept unless bold is synthesized.
        val targetWeight = if (isBold) requestedWeight.weight else font.weight.weight
        val targetItalic =
            if (isItalic) {
                requestedStyle == FontStyle.Italic
            } else {
                font.style == FontStyle.Italic
            }

        TypefaceApi28.create(typeface, weight = targetWeight, italic = targetItalic)
    }
}
