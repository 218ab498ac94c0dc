/*
 * Builds Balloon tooltips in three styles and fills them with content. Each create…Builder returns
 * a preconfigured Balloon.Builder tied to an optional lifecycle owner. Callers may adjust that
 * builder, then call one of the with… extensions. These set a custom layout, build the balloon and
 * write text into that layout's views. They are member extensions, so they can be called only
 * within TooltipHelper's scope, for example after importing them.
 */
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
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.overlay.BalloonOverlayRect
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect

object TooltipHelper {

  /**
   * The default style dims the screen with a rectangular overlay and uses a shake highlight
   * animation.
   */
  fun createDefaultBuilder(context: Context, lifecycleOwner: LifecycleOwner?): Balloon.Builder = Balloon.Builder(context)
    .setBackgroundColorResource(R.color.aqua6)
    .setBalloonHighlightAnimation(BalloonHighlightAnimation.SHAKE)
    .setOverlayShape(BalloonOverlayRect)
    .setIsVisibleOverlay(true)
    .setOverlayColorResource(R.color.tooltip_shadow)
    .setPaddingVertical(8)
    .setPaddingHorizontal(16)
    .setCornerRadius(16f)
    .setElevation(0)
    .setArrowSize(20)
    .setLifecycleOwner(lifecycleOwner)

  /**
   * The white style ignores outside touches, clicks on the balloon and repeated show calls. It
   * must be closed explicitly, for example through the buttons wired by withTooltipContent.
   */
  fun createWhiteBuilder(context: Context, lifecycleOwner: LifecycleOwner?): Balloon.Builder = Balloon.Builder(context)
    .setBackgroundColorResource(R.color.hsWhite)
    .setOverlayShape(BalloonOverlayRoundRect(16.dpToPx(), 16.dpToPx()))
    .setIsVisibleOverlay(true)
    .setOverlayColorResource(R.color.tooltip_shadow)
    .setCornerRadius(8f)
    .setMarginTop(8)
    .setArrowSize(16)
    .setArrowAlignAnchorPadding(4)
    .setArrowColor(ContextCompat.getColor(context, R.color.hsWhite))
    .setDismissWhenTouchOutside(false)
    .setDismissWhenClicked(false)
    .setDismissWhenShowAgain(false)
    .setLifecycleOwner(lifecycleOwner)

  /**
   * The info style draws no overlay, so the screen behind the balloon is not dimmed.
   */
  fun createInfoBuilder(context: Context, lifecycleOwner: LifecycleOwner?): Balloon.Builder = Balloon.Builder(context)
    .setBackgroundColorResource(R.color.FeedbackInfoBackground)
    .setTextColorResource(R.color.FeedbackInfoPrimary)
    .setOverlayShape(BalloonOverlayRect)
    .setIsVisibleOverlay(false)
    .setPaddingVertical(8)
    .setPaddingHorizontal(22)
    .setCornerRadius(16f)
    .setElevation(0)
    .setArrowSize(20)
    .setLifecycleOwner(lifecycleOwner)

  /**
   * setLayout must come before build, because the views looked up below come from the built
   * balloon's content view.
   */
  fun Balloon.Builder.withTooltipContent(content: TooltipContent): Balloon {
    setLayout(R.layout.tooltip_custom_layout_v2)
    val balloon = build()

    // Both handlers run their optional action first and then dismiss the balloon they capture.
    fun onConfirmClick(view: View) {
      content.primaryButtonAction?.invoke()
      balloon.dismiss()
    }

    fun onDismissClick(view: View) {
      content.secondaryButtonAction?.invoke()
      balloon.dismiss()
    }

    // The confirm button is always wired, and its label comes from buttonText.
    val confirmBtn = balloon.getContentView().findViewById<Button>(R.id.tooltipConfirmButton).apply {
      text = content.buttonText
      setOnClickListener(::onConfirmClick)
    }

    // The dismiss button is made visible only when secondary text exists. Otherwise its visibility
    // stays as the layout defines it.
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
   * Differs from withRebrandedText only in the layout resource; both layouts need a TextView with
   * id text.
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
