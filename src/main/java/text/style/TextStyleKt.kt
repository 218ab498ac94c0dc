/*
 * Copies a Compose SpanStyle onto an Android text paint. applyTextStyle sets size, typeface,
 * locale, font features, transform, color, brush, shadow, decoration, draw style and letter
 * spacing in that order. It then hands what the paint cannot hold to createSpanStyleFor, which
 * returns a reduced SpanStyle or null. applyHinting maps a TextMotion onto the paint's flags and
 * hinting. Em sizes and transforms build on the paint's current values, so applying one style
 * twice compounds them.
 */
package text.style

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.platform.AndroidTextPaint
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Applies [style] to this text paint.
 *
 * @param[requiresLetterSpacing] if we need to create a [SpanStyle] to represent the
 * letter spacing because span styling is required.
 *
 * @return a [SpanStyle] which represents any styling that the paint does not support such as
 * letter spacing. Returns null if span style was not necessary.
 */
fun AndroidTextPaint.applyTextStyle(
    style: SpanStyle,
    resolveTypeface: (
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        fontSynthesis: FontSynthesis
    ) -> Typeface,
    density: Density,
    requiresLetterSpacing: Boolean
): SpanStyle? {
    // Sp converts to pixels through density, and any other unit type, such as Unspecified, leaves
    // textSize untouched.
    when (style.fontSize.type) {
        TextUnitType.Sp -> {
            textSize = density.run { style.fontSize.toPx() }
        }
        // Em scales the current size, so a 20px paint with 1.5.em becomes 30px.
        TextUnitType.Em -> {
            textSize *= style.fontSize.value
        }
    }

    // Resolves only when family, weight or style is set, and a missing weight or style defaults to
    // Normal and a missing synthesis to All.
    if (style.requiresFontResolution()) {
        setTypeface(
            resolveTypeface(
                style.fontFamily,
                style.fontWeight ?: FontWeight.Normal,
                style.fontStyle ?: FontStyle.Normal,
                style.fontSynthesis ?: FontSynthesis.All
            )
        )
    }

    val localeList = style.localeList
    // Skipped when the list equals the current locale list, and in that case the paint keeps the
    // locale it already has.
    if (localeList != null && localeList != LocaleList.current) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Api24.setLocales(this, localeList)
        } else {
            // Before API 24 the paint takes a single locale: the list's first one, or
            // Locale.current when the list is empty.
            val locale = if (localeList.isEmpty()) Locale.current else localeList[0]
            textLocale = locale.toJavaLocale()
        }
    }

    if (!style.fontFeatureSettings.isNullOrEmpty()) {
        fontFeatureSettings = style.fontFeatureSettings
    }

    style.textGeometricTransform?.let {
        // Scale multiplies and skew adds to the paint's values, so a scaleX of 2 on a paint
        // already at 1.5 gives 3.
        if (it != TextGeometricTransform.None) {
            textScaleX *= it.scaleX
            textSkewX += it.skewX
        }
    }

    setColor(style.color)

    setBrush(
        style.brush,
        Size.Unspecified,
        style.alpha
    )
    setShadow(style.shadow)
    setTextDecoration(style.textDecoration)
    setDrawStyle(style.drawStyle)

    // Sp spacing becomes a fraction of the effective size, which includes textScaleX: 2px on a
    // 20px paint with scaleX 1 gives 0.1.
    if (style.letterSpacing.type == TextUnitType.Sp && style.letterSpacing.value != 0f) {
        val textSize = textSize * textScaleX
        val letterSpacingPx = density.run { style.letterSpacing.toPx() }
        // A size of zero would divide by zero, so in that case letterSpacing keeps its previous
        // value.
        if (textSize != 0f) {
            letterSpacing = letterSpacingPx / textSize
        }
    } else if (style.letterSpacing.type == TextUnitType.Em) {
        letterSpacing = style.letterSpacing.value
    }

    // Sp letter spacing already set on the paint can still come back in the span when
    // requiresLetterSpacing is true.
    return createSpanStyleFor(
        letterSpacing = style.letterSpacing,
        background = style.background,
        baselineShift = style.baselineShift,
        requiresLetterSpacing = requiresLetterSpacing
    )
}

private fun createSpanStyleFor(
    letterSpacing: TextUnit,
    background: Color,
    baselineShift: BaselineShift?,
    requiresLetterSpacing: Boolean
): SpanStyle? {
    // Each part is kept only when it has an effect: nonzero sp spacing that is required, a visible
    // background, or a real baseline shift. Em spacing never reaches the span.
    val hasLetterSpacingStyle =
        requiresLetterSpacing && letterSpacing.type == TextUnitType.Sp && letterSpacing.value != 0f
    val hasBackgroundStyle = background != Color.Unspecified && background != Color.Transparent
    val hasBaselineStyle = baselineShift != null && baselineShift != BaselineShift.None

    // With none of the three parts, the result is null. Otherwise the parts not kept are set to
    // Unspecified or null.
    return if (hasLetterSpacingStyle || hasBackgroundStyle || hasBaselineStyle) {
        SpanStyle(
            letterSpacing = if (hasLetterSpacingStyle) letterSpacing else TextUnit.Unspecified,
            background = if (hasBackgroundStyle) background else Color.Unspecified,
            baselineShift = if (hasBaselineStyle) baselineShift else null
        )
    } else {
        null
    }
}

/**
 * fontSynthesis alone does not trigger font resolution.
 */
fun SpanStyle.requiresFontResolution(): Boolean {
    return fontFamily != null || fontWeight != null || fontStyle != null
}

/**
 * Applies the subpixel positioning and linearity of [textHinting] to this paint's flags and
 * hinting; [TextMotion.Static] is used when it is null.
 */
fun AndroidTextPaint.applyHinting(textHinting: TextMotion?) {
    val defHinting = textHinting ?: TextMotion.Static
    // The subpixel flag is always either set or cleared, never left as it was.
    flags = if (defHinting.subpixelTextPositioning) {
        flags or Paint.SUBPIXEL_TEXT_FLAG
    } else {
        flags and Paint.SUBPIXEL_TEXT_FLAG.inv()
    }
    // LINEAR_TEXT_FLAG is only ever added, in the Linear branch, and the other branches change
    // hinting alone.
    when (defHinting.linearity) {
        TextMotion.Linearity.Linear -> {
            flags = flags or Paint.LINEAR_TEXT_FLAG
            hinting = Paint.HINTING_OFF
        }
        TextMotion.Linearity.FontHinting -> {
            flags
            hinting = Paint.HINTING_ON
        }
        TextMotion.Linearity.None -> {
            flags
            hinting = Paint.HINTING_OFF
        }
        else -> flags
    }
}

/**
 * Replaces a blur radius of 0 with the smallest possible radius.
 */
internal fun sanitizeBlurRadius(blurRadius: Float): Float =
    if (blurRadius == 0f) Float.MIN_VALUE else blurRadius
