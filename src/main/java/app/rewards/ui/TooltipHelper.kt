/*
 * Shows Balloon tooltips anchored to a view through View extension functions in the companion
 * object. Each variant creates a builder and applies the shared padding, click dismissal and arrow
 * sizing from applyTooltipStyle. It then adds its own colours, corner radius, arrow rule and
 * layout. buildBalloon builds the balloon and writes the message into the layout's text view
 * before it is shown. showTooltip and showOnboardingTooltip appear below the anchor, and
 * showDismissibleTooltip above it.
 */
package app.rewards.ui

import android.view.View
import android.widget.TextView
import com.velrerex.android.rewards.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.overlay.BalloonOverlayOval

class TooltipHelper {
    companion object {

        /**
         * The text can be set only after build, once the content view exists. Every layout passed
         * to setLayout must contain a TextView with id text.
         */
        private fun buildBalloon(builder: Balloon.Builder, message: String): Balloon {
            val balloon = builder.build()
            val textView = balloon.getContentView().findViewById<TextView>(R.id.text)
            textView.text = message
            return balloon
        }

        /**
         * Mutates and returns the same builder; callers inside apply ignore the return value.
         */
        private fun applyTooltipStyle(builder: Balloon.Builder): Balloon.Builder {
            builder
                .setPaddingHorizontalResource(R.dimen.tooltip_content_padding_horizontal)
                .setDismissWhenClicked(true)
                .setArrowSizeResource(R.dimen.tooltip_arrow_box_size)
                .setArrowTopPaddingResource(R.dimen.tooltip_arrow_adjustment)
            return builder
        }

        /**
         * Uses the view's context, a fixed tooltip width and an arrow aligned to the anchor, with
         * a top margin below the anchor.
         */
        fun View.showTooltip(text: String) {
            val builder = Balloon.Builder(context).apply {
                applyTooltipStyle(this)
                setBackgroundColorResource(R.color.FeedbackInfoBackground)
                setWidthResource(R.dimen.tooltip_width)
                setPaddingVerticalResource(R.dimen.tooltip_content_padding_vertical)
                setCornerRadiusResource(R.dimen.tooltip_corner_radius)
                setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                setMarginTopResource(R.dimen.tooltip_position_adjustment)
                setLayout(R.layout.tooltip_custom_layout)
            }
            val tooltip = buildBalloon(builder, text)
            tooltip.showAlignBottom(this)
        }

        /**
         * Dismisses on a click inside (from the shared style) or a touch outside. onDismiss runs
         * on either. An oval overlay in the shadow colour highlights the anchor while the balloon
         * shakes.
         */
        fun View.showDismissibleTooltip(text: String, onDismiss: () -> Unit) {
            val builder = Balloon.Builder(context).apply {
                applyTooltipStyle(this)
                setBackgroundColorResource(R.color.FeedbackInfoBackground)
                setBalloonHighlightAnimation(BalloonHighlightAnimation.SHAKE)
                setPaddingVerticalResource(R.dimen.tooltip_content_padding_vertical_onboarding)
                setCornerRadiusResource(R.dimen.tooltip_corner_radius_onboarding)
                setDismissWhenTouchOutside(true)
                setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                setOverlayShape(BalloonOverlayOval)
                setIsVisibleOverlay(true)
                setOverlayColorResource(R.color.tooltip_shadow)
                setLayout(R.layout.tooltip_custom_layout)
                setOnBalloonDismissListener(onDismiss)
            }
            val tooltip = buildBalloon(builder, text)
            tooltip.showAlignTop(this)
        }


        /**
         * Lets Java callers invoke it statically on TooltipHelper, passing the view as the first
         * argument.
         */
        @JvmStatic
        fun View.showOnboardingTooltip(text: String) {
            val builder = Balloon.Builder(context).apply {
                applyTooltipStyle(this)
                setBackgroundColorResource(R.color.brandAquaPrimary)
                setPaddingVerticalResource(R.dimen.tooltip_content_padding_vertical_onboarding)
                setCornerRadiusResource(R.dimen.tooltip_corner_radius)
                // Positions the arrow relative to the balloon rather than the anchor, with
                // horizontal margins and the onboarding layout.
                setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
                setMarginHorizontalResource(R.dimen.tooltip_position_adjustment)
                setLayout(R.layout.tooltip_custom_layout_onboarding)
            }
            val tooltip = buildBalloon(builder, text)
            tooltip.showAlignBottom(this)
        }
    }
}
