package app.ui.common

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.ui.helpers.TooltipContent
import app.ui.helpers.dpToPx
import com.velrerex.hs_core_ui.R
import com.skydoves.balloon.Balloon
import o21.i_2
import app.ui.shape.d_2
import app.ui.shape.e_2

/**
 * Preset Balloon builders. Each is bound to the given lifecycle owner, which may be null, and can
 * be adjusted further before building.
 */
object TooltipHelper {

  fun createDefaultBuilder(context: Context, lifecycleOwner: LifecycleOwner?): Balloon.Builder = Balloon.Builder(context)
    .Y0(R.color.aqua6)
    .setBalloonHighlightAnimation(i_2.SHAKE)
    .w1(d_2.a)
    .k1(true)
    .v1(R.color.tooltip_shadow)
    .H1(8)
    .z1(16)
    .c1(16f)
    .h1(0)
    .U0(20)
    .setLifecycleOwner(lifecycleOwner)

  fun createWhiteBuilder(context: Context, lifecycleOwner: LifecycleOwner?): Balloon.Builder = Balloon.Builder(context)
    .Y0(R.color.hsWhite)
    .w1(e_2(16.dpToPx(), 16.dpToPx()))
    .k1(true)
    .v1(R.color.tooltip_shadow)
    .c1(8f)
    .r1(8)
    .U0(16)
    .W0(4)
    .Q0(ContextCompat.getColor(context, R.color.hsWhite))
    .f1(false)
    .e1(false)
    .g1(false)
    .setLifecycleOwner(lifecycleOwner)

  fun createInfoBuilder(context: Context, lifecycleOwner: LifecycleOwner?): Balloon.Builder = Balloon.Builder(context)
    .Y0(R.color.FeedbackInfoBackground)
    .K1(R.color.FeedbackInfoPrimary)
    .w1(d_2.a)
    .k1(false)
    .H1(8)
    .z1(22)
    .c1(16f)
    .h1(0)
    .U0(20)
    .setLifecycleOwner(lifecycleOwner)

  fun Balloon.Builder.withTooltipContent(content: TooltipContent): Balloon {
    // The layout must be set before build(), because every view looked up below comes from the
    // built balloon's content view.
    setLayout(R.layout.tooltip_custom_layout_v2)
    val balloon = build()

    // Both handlers capture the built balloon, so a tap runs the optional action and then always
    // dismisses, even when no action was supplied.
    fun onConfirmClick(view: View) {
      content.primaryButtonAction?.invoke()
      balloon.dismiss()
    }

    fun onDismissClick(view: View) {
      content.secondaryButtonAction?.invoke()
      balloon.dismiss()
    }

    val confirmBtn = balloon.getContentView().findViewById<Button>(R.id.tooltipConfirmButton).apply {
      text = content.buttonText
      setOnClickListener(::onConfirmClick)
    }

    // The dismiss button is shown only when secondary text exists. Otherwise it keeps the
    // visibility its layout gives it.
    content.secondaryButtonText?.let {
      balloon.getContentView().findViewById<TextView>(R.id.tooltipDismissButton).apply {
        isVisible = true
        text = it
        setOnClickListener(::onDismissClick)
      }
    }

    balloon.getContentView().findViewById<TextView>(R.id.tooltipContent).text = content.description
    balloon.getContentView().findViewById<TextView>(R.id.tooltipTitle).text = content.title

    return balloon
  }

  /**
   * Differs from withRebrandedText only in layout. Both layouts must hold a TextView with id text.
   */
  fun Balloon.Builder.withText(text: CharSequence): Balloon {
    setLayout(R.layout.tooltip_custom_layout)

    return build().apply {
      getContentView().findViewById<TextView>(R.id.text).text = text
    }
  }

  fun Balloon.Builder.withRebrandedText(text: CharSequence): Balloon {
    setLayout(R.layout.tooltip_custom_layout_rebranded)

    return build().apply {
      getContentView().findViewById<TextView>(R.id.text).text = text
    }
  }
}
