/*
 * Builds and shows checkout tooltips with the Balloon library. Each public method starts from the
 * shared default builder, applies one private style, sets a string resource as the text and hooks
 * the dismiss callback. It then anchors the balloon to the given view. The styles set arrow size,
 * arrow position and overlay shape, and mirror arrow positions for right-to-left layouts. The
 * add-note tooltip is aligned to the start of its view, shifted by an offset measured from its own
 * text.
 */
package app.checkout2

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.ui.common.TooltipHelper as TooltipFactory
import app.ui.common.showAlignStart
import app.ui.common.withDefaultOffsets
import app.ui.helpers.dpToPx
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.overlay.BalloonOverlayRect
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import home.campaign.dpToPxFloat
import viewextensions.LayoutDirectionUtils

object TooltipHelper {

    // Horizontal offset for right-to-left layouts; zero otherwise
    private fun measureTooltipWidth(tooltip: Balloon): Int {
        // In right-to-left layouts the offset is the text width plus 12dp on each side, minus 8dp.
        // For example, 100px of text at density 2 gives 100 + 48 - 16 = 132.
        val textView = tooltip.getContentView().findViewById<TextView>(R.id.text)
        return if (LayoutDirectionUtils.isRtl(textView)) {
            (textView.paint.measureText(textView.text.toString()) + 2 * 12.dpToPxFloat(textView.context)).toInt() -
                    8.dpToPxFloat(textView.context).toInt()
        } else {
            0
        }
    }

    private fun applyArrowStyle(builder: Balloon.Builder) = builder.apply {
        setArrowSize(12)
        setArrowAlignAnchorPadding(-6)
        // Left in right-to-left layouts, right otherwise: END is mirrored when isRtlLayout is set.
        setArrowOrientation(ArrowOrientation.END)
        setOverlayShape(BalloonOverlayRect)
    }

    private fun applyCompactStyle(builder: Balloon.Builder) = builder.apply {
        // When isRtlLayout is true the same 0.9 is taken from the other side, giving about 0.1.
        setArrowPosition(if (isRtlLayout) 1 - 0.9f else 0.9f)
        setArrowSize(12)
        setArrowAlignAnchorPadding(-6)
    }

    private fun applyRoundedStyle(builder: Balloon.Builder) = builder.apply {
        // Mirrored the same way as the compact style: 0.9 becomes about 0.1 when isRtlLayout is true.
        setArrowPosition(if (isRtlLayout) 1 - 0.9f else 0.9f)
        // Both radii are equal, so the overlay gets uniform 18dp corners converted to pixels.
        val cornerRadius = 18.dpToPx()
        setOverlayShape(BalloonOverlayRoundRect(cornerRadius, cornerRadius))
    }

    @JvmStatic
    fun showOrderTypeTooltip(
        view: View,
        lifecycleOwner: LifecycleOwner,
        onCloseRunnable: Runnable?
    ) {
        val builder = TooltipFactory.createDefaultBuilder(view.context, lifecycleOwner)
            .let(this::applyRoundedStyle)
            .withDefaultOffsets()
        val tooltip = with(TooltipFactory) { builder.withText(view.resources.getString(R.string.checkout_order_type_tooltip)) }
        // A null callback leaves the balloon with no dismiss listener.
        if (onCloseRunnable != null) tooltip.setOnBalloonDismissListener { onCloseRunnable.run() }
        tooltip.showAlignBottom(view)
    }

    @JvmStatic
    fun showAddNoteTooltip(
        view: View,
        lifecycleOwner: LifecycleOwner,
        onCloseRunnable: Runnable
    ) {
        val builder = TooltipFactory.createDefaultBuilder(view.context, lifecycleOwner)
            .let(this::applyArrowStyle)
        val tooltip = with(TooltipFactory) { builder.withText(view.resources.getString(R.string.tutorial_add_note_hint)) }
        tooltip.setOnBalloonDismissListener { onCloseRunnable.run() }
        // The measured offset is zero in left-to-right layouts, so the start alignment is then
        // unshifted.
        tooltip.showAlignStart(view, measureTooltipWidth(tooltip))
    }

    @JvmStatic
    fun showCompactOrderTypeTooltip(
        view: View,
        lifecycleOwner: LifecycleOwner,
        onCloseRunnable: Runnable
    ) {
        val builder = TooltipFactory.createDefaultBuilder(view.context, lifecycleOwner)
            .let(this::applyCompactStyle)
        val tooltip = with(TooltipFactory) { builder.withText(view.resources.getString(R.string.checkout_order_type_tooltip)) }
        tooltip.setOnBalloonDismissListener { onCloseRunnable.run() }
        tooltip.showAlignBottom(view)
    }
}
