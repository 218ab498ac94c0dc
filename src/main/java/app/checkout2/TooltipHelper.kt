package app.checkout2

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.ui.arrow.ArrowOrientation
import app.ui.common.TooltipFactory
import app.ui.common.showAlignStart
import app.ui.common.withDefaultOffsets
import app.ui.helpers.dpToPx
import app.ui.shape.RelativeCornerSize
import app.ui.shape.UnsetCornerSize
import com.skydoves.balloon.Balloon
import home.campaign.dpToPxFloat
import uiutils.isRtl

object TooltipHelper {

    // Horizontal offset for right-to-left layouts; zero otherwise
    private fun measureTooltipWidth(tooltip: Balloon): Int {
        val textView = tooltip.P().findViewById<TextView>(butterknife.R.id.text)
        // Text width plus 12dp on each side, minus 8dp. For example, 100px of text at density 1
        // gives 100 + 24 - 8 = 116.
        return if (textView.isRtl()) {
            (textView.paint.measureText(textView.text.toString()) + 2 * dpToPxFloat(12, textView.context)).toInt() -
                    dpToPxFloat(8, textView.context).toInt()
        } else {
            0
        }
    }

    private fun applyArrowStyle(builder: Balloon.Builder) = builder.apply {
        W0(12)
        P0(-6)
        R0(if (L0()) ArrowOrientation.LEFT else ArrowOrientation.RIGHT)
        w1(UnsetCornerSize)
    }

    private fun applyCompactStyle(builder: Balloon.Builder) = builder.apply {
        // When L0() is true the same 0.9 is taken from the other side, giving about 0.1.
        S0(if (L0()) 1 - 0.9f else 0.9f)
        W0(12)
        P0(-6)
    }

    private fun applyRoundedStyle(builder: Balloon.Builder) = builder.apply {
        // Mirrored the same way as the compact style: 0.9 becomes about 0.1 when L0() is true.
        S0(if (L0()) 1 - 0.9f else 0.9f)
        // Both corner values use the same 18dp converted to pixels.
        val cornerRadius = dpToPx(18)
        w1(RelativeCornerSize(cornerRadius, cornerRadius))
    }

    @JvmStatic
    fun showOrderTypeTooltip(
        view: View,
        lifecycleOwner: LifecycleOwner,
        onCloseRunnable: Runnable?
    ) {
        // Only this variant applies withDefaultOffsets; the compact and add-note tooltips do not.
        val builder = TooltipFactory.createDefaultBuilder(view.context, lifecycleOwner)
            .let(this::applyRoundedStyle)
            .withDefaultOffsets()
        val tooltip = TooltipFactory.withText(builder, view.resources.getString(R.string.checkout_order_type_tooltip))
        // The close callback is optional here; when it is null, no close listener is attached.
        if (onCloseRunnable != null) tooltip.o0 { onCloseRunnable.run() }
        tooltip.x0(view)
    }

    @JvmStatic
    fun showAddNoteTooltip(
        view: View,
        lifecycleOwner: LifecycleOwner,
        onCloseRunnable: Runnable
    ) {
        val builder = TooltipFactory.createDefaultBuilder(view.context, lifecycleOwner)
            .let(this::applyArrowStyle)
        val tooltip = TooltipFactory.withText(builder, view.resources.getString(R.string.tutorial_add_note_hint))
        tooltip.o0 { onCloseRunnable.run() }
        // Aligned to the start using the measured offset, which is zero in left-to-right layouts.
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
        val tooltip = TooltipFactory.withText(builder, view.resources.getString(R.string.checkout_order_type_tooltip))
        tooltip.o0 { onCloseRunnable.run() }
        tooltip.x0(view)
    }
}
