package app.orderhistory.vendorredirect

import androidx.lifecycle.LifecycleOwner
import android.content.Context
import android.view.View
import com.velrerex.orderhistory.R
import com.skydoves.balloon.Balloon
import app.ui.common.TooltipHelper
import app.ui.common.withDefaultOffsets

class RedirectionTooltip : Balloon.b_2() {
	override fun a(context: Context, lifecycle: LifecycleOwner?): Balloon {
		val builder = TooltipHelper.let { helper ->
			helper.createDefaultBuilder(context, lifecycle).T0(o21.c_2.ALIGN_BALLOON).withDefaultOffsets().run {
				// The value is mirrored for layout direction: 0.9 under right-to-left and 0.1
				// otherwise, the same distance from the leading edge.
				if (context.isRtl()) S0(0.9f) else S0(0.1f)

				helper.withText(
					this,
					context.getString(R.string.order_history_vendor_redirection_tooltip_msg)
				)
			}.apply {
				r0 { F() }
			}
		}

		return builder
	}

	private fun Context.isRtl() =
		resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
