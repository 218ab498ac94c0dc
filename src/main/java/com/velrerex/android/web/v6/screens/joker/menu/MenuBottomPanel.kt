package com.velrerex.android.web.v6.screens.joker.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.JokerSheetBinding

/**
 * Bottom panel of the joker menu; exposes the cta, timer and progress views so MenuPanelRenderer
 * can drive them directly.
 */
class MenuBottomPanel(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the sheet layout becomes a child of this FrameLayout.
     */
    private val binding = JokerSheetBinding.inflate(LayoutInflater.from(context), this, true)

    val cta = binding.cta

    val timer = binding.timer

    val progress=binding.progress

    fun renderState(jokerProgressState: MenuState.JokerProgressState) {
        binding.jokerFoldableSheet.render(
            jokerProgressState.tierProgressModel,
            jokerProgressState.headerText,
            jokerProgressState.tiers,
            jokerProgressState.timer,
            jokerProgressState.progressPercent
        )
        binding.jokerFoldableSheet.setProgressBarMessages(
            jokerProgressState.tierStatus,
            jokerProgressState.footerText,
            jokerProgressState.offerTitle,
            jokerProgressState.offerSubtitle
        )
    }

    fun showMinimumOrder(minimumOrderValue: String, currency: String) {
        binding.subscriptionMov.setMinimumOrderValue(minimumOrderValue , currency)
    }

    fun setJokerFoldableSheetVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden sheet takes no space in the layout.
        binding.jokerFoldableSheet.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setJokerUiVisible(isVisible: Boolean) {
        binding.jokerGroup.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setLabel2Text(text: String?) {
        binding.label2.text = text
        // A null text hides the second label entirely; an empty string keeps it visible.
        binding.label2.visibility = if (text != null) VISIBLE else GONE
    }

    fun setLabelText(text: String) {
        binding.titleText.text = text
    }

    fun setOnJokerFoldableSheetClickedListener(onClickListener: View.OnClickListener) {
        binding.jokerFoldableSheet.setOnClickListener(onClickListener)
    }

    fun setSubscriptionMovVisibility(isVisible: Boolean) {
        binding.subscriptionMov.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setTopDividerVisibility(isVisible: Boolean) {
        binding.topDivider.visibility = if (isVisible) VISIBLE else GONE
    }

    fun showTiers() {
        binding.jokerFoldableSheet.handleTiersVisibility()
    }

    fun isSheetExpanded(): Boolean {
        return binding.jokerFoldableSheet.isExpanded()
    }
  /**
   * Sets the exposed progress view; the value is passed through unchanged.
   */
  fun setProgress(progress:Int){
      binding.progress.progress=progress
  }
}
