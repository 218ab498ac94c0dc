/*
 * Builds the redirection tooltip. It starts from the shared default builder with the arrow aligned
 * to the balloon and default offsets, places the arrow at the leading side, shows the localized
 * message and closes on tap.
 */
package app.orderhistory.vendorredirect

import androidx.lifecycle.LifecycleOwner
import android.content.Context
import android.view.View
import com.velrerex.orderhistory.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import app.ui.common.TooltipHelper
import app.ui.common.withDefaultOffsets

class RedirectionTooltip : Balloon.Factory() {
	override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
		val builder = TooltipHelper.createDefaultBuilder(context, lifecycle)
			.setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
			.withDefaultOffsets()
		// Arrow position is a fraction of the balloon width. 0.1 sits near the left edge and 0.9
		// near the right, so the arrow stays at the start side in both layout directions.
		builder.setArrowPosition(if (context.isRtl()) 0.9f else 0.1f)
		val balloon = with(TooltipHelper) {
			builder.withText(context.getString(R.string.order_history_vendor_redirection_tooltip_msg))
		}
		// A tap on the tooltip closes it.
		balloon.setOnBalloonClickListener { balloon.dismiss() }
		return balloon
	}

	/**
	 * True when the current configuration lays out right to left.
	 */
	private fun Context.isRtl() =
		resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
