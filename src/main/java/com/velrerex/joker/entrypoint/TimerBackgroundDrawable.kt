/*
 * Builds a shape model with every corner at the pill size. It then resolves the color resource
 * through the given context as the drawable's fill.
 */
package com.velrerex.joker.entrypoint

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Pill-shaped background of a joker timer badge, filled with one color.
 */
class TimerBackgroundDrawable(context: Context, @ColorRes color: Int) : MaterialShapeDrawable(
    ShapeAppearanceModel.builder()
        .setAllCornerSizes(ShapeAppearanceModel.PILL)
        .build()
) {
    /**
     * The color is read through the context once, at construction.
     */
    init {
        fillColor = ContextCompat.getColorStateList(context, color)
    }
}
