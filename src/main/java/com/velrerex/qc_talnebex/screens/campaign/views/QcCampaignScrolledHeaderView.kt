/*
 * This is a campaign header view that inflates its binding into itself and sets the title,
 * background and header controls with one call.
 */
package com.velrerex.qc_talnebex.screens.campaign.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.talnebex.binding.CampaignScrolledHeaderBinding
import app.ui.helpers.setVisibleOrGone
import app.ui.helpers.setVisibleOrInvisible
import com.velrerex.qc_talnebex.R

class QcCampaignScrolledHeaderView(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  private val binding = CampaignScrolledHeaderBinding.inflate(LayoutInflater.from(context), this, true)

  fun setHeader(
    header: String? = null,
    color: Int = R.color.white,
    showHeaderControls: Boolean = false
  ) {
    binding.campaignName.text = header
    binding.campaignName.setVisibleOrGone(!header.isNullOrEmpty())
    // color is a color resource id resolved through the view's context, not a raw ARGB value.
    binding.root.setBackgroundColor(ContextCompat.getColor(context, color))

    // When showHeaderControls is false the spacer collapses, but the back button only turns
    // invisible and keeps its space.
    binding.statusBarSpace.setVisibleOrGone(showHeaderControls)
    binding.backButton.setVisibleOrInvisible(showHeaderControls)
  }
}
