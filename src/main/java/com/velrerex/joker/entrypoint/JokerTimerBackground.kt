/*
 * Draws a pill-shaped timer background from three stacked pill layers: aqua over the left half,
 * yellow over the right half, and coral on top, narrowed so the other two show only near the ends.
 * The layer insets are recomputed from the bounds on each bounds change. The companion can also
 * wrap the result in a white pill to form a ring.
 */
package com.velrerex.joker.entrypoint

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.velrerex.joker.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import home.campaign.dpToPxFloat

/**
 * Background for a joker timer
 */
internal class JokerTimerBackground(context: Context) :
    LayerDrawable(createLayers(context)) {
    
    companion object {
        /**
         * Ring thickness in dp; callers convert it to pixels before using it.
         */
        val strokeWidth = 2

        private fun createLayers(context: Context): Array<Drawable> = arrayOf(
            // left half
            createLayer(context, R.color.hsAqua120),
            // right half
            createLayer(context, R.color.hsYellowHungry),
            // middle, inset horizontally by a fifth of the height
            createLayer(context, R.color.hsCoral)
        )


        fun createWhiteBackground(context: Context): Drawable {
            val baseLayers = LayerDrawable(
                arrayOf(
                    createLayer(context, R.color.hsWhite),
                    JokerTimerBackground(context)
                )
            )
            val inset = strokeWidth.dpToPxFloat(context).toInt()
            // Shrinking layer 1 by the stroke on each side leaves a white band of that width
            // around the timer, e.g. 2dp at density 3 gives 6px.
            baseLayers.setLayerInset(1, inset, inset, inset, inset)
            return baseLayers
        }

        private fun createLayer(context: Context, @ColorRes color: Int) = MaterialShapeDrawable(shape).apply {
            fillColor = ContextCompat.getColorStateList(context, color)
        }
        private val shape: ShapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(ShapeAppearanceModel.PILL)
            .build()
    }

    override fun onBoundsChange(bounds: Rect) {
        // For 100x20 px bounds, layer 0 spans x 0..50, layer 1 spans 50..100 and layer 2 spans
        // 4..96.
        val verticalInset = bounds.height()/5

        setLayerInset(
            0,
            0,
            0,
            bounds.width()/2,
            0
        )

        setLayerInset(
            1,
            bounds.width()/2,
            0,
            0,
            0
        )

        setLayerInset(
            2,
            verticalInset,
            0,
            verticalInset,
            0
        )
        // The insets are set before super because LayerDrawable applies them to the layer bounds
        // there.
        super.onBoundsChange(bounds)
    }
}
