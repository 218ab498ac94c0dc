/*
 * Wraps the inflated joker sheet layout as a custom view and offers narrow setters that toggle the
 * visibility and text of its parts, leaving the choice of what to show to MenuPanelRenderer. The
 * order button, timer and progress bar are exposed directly for callers that set them themselves.
 */
package com.velrerex.android.web.v6.screens.joker.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.JokerSheetBinding

class MenuBottomPanel(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Inflated with attach set to true, so the layout's views become children of this FrameLayout.
     */
    private val binding = JokerSheetBinding.inflate(LayoutInflater.from(context), this, true)

    val cta = binding.orderCta

    val timer = binding.timerView

    /**
     * This field and setProgress reach the same progress bar.
     */
    val progress=binding.progressBar

    /**
     * Splits the state across two sheet calls: render takes the tier model, header, tiers, timer
     * and percent, and setProgressBarMessages takes the status, footer, offer title and subtitle.
     */
    fun renderState(jokerProgressState: MenuState.JokerProgressState) {
        binding.sheet.render(
            jokerProgressState.tierProgressModel,
            jokerProgressState.headerText,
            jokerProgressState.tiers,
            jokerProgressState.timer,
            jokerProgressState.progressPercent
        )
        binding.sheet.setProgressBarMessages(
            jokerProgressState.tierStatus,
            jokerProgressState.footerText,
            jokerProgressState.offerTitle,
            jokerProgressState.offerSubtitle
        )
    }

    fun showMinimumOrder(minimumOrderValue: String, currency: String) {
        binding.bottomPanel.showMovMessage(minimumOrderValue, currency)
    }

    fun setJokerFoldableSheetVisibility(isVisible: Boolean) {
        binding.sheet.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setJokerUiVisible(isVisible: Boolean) {
        binding.group.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * A null text hides the subtitle; an empty string still leaves it visible with no text.
     */
    fun setLabel2Text(text: String?) {
        binding.subtitleText.text = text
        binding.subtitleText.visibility = if (text != null) VISIBLE else GONE
    }

    fun setLabelText(text: String) {
        binding.titleText.text = text
    }

    fun setOnJokerFoldableSheetClickedListener(onClickListener: View.OnClickListener) {
        binding.sheet.setOnClickListener(onClickListener)
    }

    fun setSubscriptionMovVisibility(isVisible: Boolean) {
        binding.bottomPanel.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setTopDividerVisibility(isVisible: Boolean) {
        binding.divider.visibility = if (isVisible) VISIBLE else GONE
    }

    fun showTiers() {
        binding.sheet.handleTiersVisibility()
    }

    /**
     * Reads the sheet's own flag; this class keeps no expand state.
     */
    fun isSheetExpanded(): Boolean {
        return binding.sheet.isExpanded
    }
  fun setProgress(progress:Int){
      binding.progressBar.progress=progress
  }
}
