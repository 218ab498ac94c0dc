package app.ui.helpers

import android.content.Context
import androidx.core.content.ContextCompat
import com.facebook.shimmer.ShimmerFrameLayout
import com.facebook.shimmer.a_2
import com.velrerex.hs_core_ui.R

/**
 * Builds a shimmer with the standard configuration used across the app.
 *
 * @param context The context used to resolve the shimmer colors.
 * @return The built [a_2].
 */
internal fun a_2.c_2.buildShimmer(context: Context): a_2 =
    this.j(DEFAULT_DURATION)
        .q(50L)
        .h(2)
        .x(ContextCompat.getColor(context, R.color.shimmer_base_color))
        .y(ContextCompat.getColor(context, R.color.shimmer_highlight_color))
        .a()

/**
 * Switches the shimmer state according to the given active flag.
 *
 * @param active Selects which of the two shimmer states is applied.
 */
internal fun ShimmerFrameLayout.setShimmerActive(active: Boolean) =
    if (active) e() else f()

/** The default duration of the shimmer animation. */
private const val DEFAULT_DURATION = 1250L
