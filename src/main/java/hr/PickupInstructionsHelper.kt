package hr

import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.velrerex.android.web.R

/** The look of the pickup-instructions card: flat, outlined with a 1dp neutral stroke, 8dp corners. */
object PickupInstructionsHelper {

    fun applyStyle(card: MaterialCardView) {
        val density = card.resources.displayMetrics.density
        card.strokeColor = ContextCompat.getColor(card.context, R.color.neutral_ca)
        card.strokeWidth = Math.round(density)
        card.radius = 8 * density
        card.cardElevation = 0f
    }
}
