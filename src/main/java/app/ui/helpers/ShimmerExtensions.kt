package app.ui.helpers

import android.content.Context
import androidx.core.content.ContextCompat
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.velrerex.hs_core_ui.R

/**
 * Builds a shimmer with the standard configuration used across the app.
 *
 * @param context The context used to resolve the shimmer colors.
 * @return The built [Shimmer], sweeping right to left.
 */
internal fun Shimmer.ColorHighlightBuilder.buildShimmer(context: Context): Shimmer =
    this.setDuration(DEFAULT_DURATION)
        .setRepeatDelay(50L)
        .setDirection(Shimmer.Direction.RIGHT_TO_LEFT)
        .setBaseColor(ContextCompat.getColor(context, R.color.shimmer_base_color))
        .setHighlightColor(ContextCompat.getColor(context, R.color.shimmer_highlight_color))
        .build()

/**
 * Switches the shimmer state according to the given active flag.
 *
 * @param active true starts the shimmer animation, false stops it.
 */
internal fun ShimmerFrameLayout.setShimmerActive(active: Boolean) =
    if (active) startShimmer() else stopShimmer()

/** The default duration of the shimmer animation. */
private const val DEFAULT_DURATION = 1250L
