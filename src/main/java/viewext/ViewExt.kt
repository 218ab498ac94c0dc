package viewext

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.facebook.shimmer.Shimmer
import com.velrerex.hs_core_ui.R

/** Shows the view when [visible], otherwise takes it out of the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The app's shimmer colours running right to left, for right-to-left layouts.
 */
fun Shimmer.ColorHighlightBuilder.mirrorContent(context: Context): Shimmer =
    setDuration(1250L)
        .setBaseColor(ContextCompat.getColor(context, R.color.shimmer_base_color))
        .setHighlightColor(ContextCompat.getColor(context, R.color.shimmer_highlight_color))
        .setDirection(Shimmer.Direction.RIGHT_TO_LEFT)
        .build()
