package app.rewards.ui

import android.view.View
import android.widget.TextView
import com.velrerex.android.rewards.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonHighlightAnimation
import app.ui.shape.InheritedCornerSize

class TooltipHelper {
    companion object {

        /**
         * The message is set after build by looking up R.id.text; if that view is absent, the
         * lookup returns null and setting its text throws.
         */
        private fun buildBalloon(builder: Balloon.Builder, message: String): Balloon {
            val balloon = builder.build()
            val textView = balloon.P().findViewById<TextView>(R.id.text)
            textView.text = message
            return balloon
        }

        /**
         * Common settings shared by all three tooltips; each caller adds its own settings after
         * these in its apply block.
         */
        private fun applyTooltipStyle(builder: Balloon.Builder): Balloon.Builder {
            builder
                .A1(R.dimen.tooltip_content_padding_horizontal)
                .e1(true)
                .V0(R.dimen.tooltip_arrow_box_size)
                .X0(R.dimen.tooltip_arrow_adjustment)
            // The builder is changed in place; callers ignore this return value.
            return builder
        }

        /**
         * Extension on View inside the companion; Kotlin callers import it from
         * TooltipHelper.Companion.
         */
        fun View.showTooltip(text: String) {
            val builder = Balloon.Builder(context).apply {
                applyTooltipStyle(this)
                Y0(R.color.FeedbackInfoBackground)
                O1(R.dimen.tooltip_width)
                I1(R.dimen.tooltip_content_padding_vertical)
                d1(R.dimen.tooltip_corner_radius)
                T0(ArrowPositionRules.ALIGN_ANCHOR)
                s1(R.dimen.tooltip_position_adjustment)
                l1(R.layout.tooltip_custom_layout)
            }
            val tooltip = buildBalloon(builder, text)
            tooltip.x0(this)
        }

        /**
         * Unlike the other two, this one takes an onDismiss callback that is handed to the builder
         * before build.
         */
        fun View.showDismissibleTooltip(text: String, onDismiss: () -> Unit) {
            val builder = Balloon.Builder(context).apply {
                applyTooltipStyle(this)
                Y0(R.color.FeedbackInfoBackground)
                b1(BalloonHighlightAnimation.SHAKE)
                I1(R.dimen.tooltip_content_padding_vertical_onboarding)
                d1(R.dimen.tooltip_corner_radius_onboarding)
                g1(true)
                T0(ArrowPositionRules.ALIGN_ANCHOR)
                w1(InheritedCornerSize.instance)
                k1(true)
                v1(R.color.tooltip_shadow)
                l1(R.layout.tooltip_custom_layout)
                u1(onDismiss)
            }
            val tooltip = buildBalloon(builder, text)
            tooltip.B0(this)
        }


        @JvmStatic
        fun View.showOnboardingTooltip(text: String) {
            val builder = Balloon.Builder(context).apply {
                applyTooltipStyle(this)
                Y0(R.color.brandAquaPrimary)
                I1(R.dimen.tooltip_content_padding_vertical_onboarding)
                d1(R.dimen.tooltip_corner_radius)
                T0(ArrowPositionRules.ALIGN_BALLOON)
                n1(R.dimen.tooltip_position_adjustment)
                l1(R.layout.tooltip_custom_layout_onboarding)
            }
            val tooltip = buildBalloon(builder, text)
            tooltip.x0(this)
        }
    }
}
