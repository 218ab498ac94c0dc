/*
 * Renders a campaign header whose title, background color and scroll-dependent parts are all set
 * together in one call to updateHeader.
 */
package com.velrerex.pickup_vendor_listing.screens.campaign.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.velrerex.pickup_vendor_listing.R
import app.pickup.bindings.PickupCampaignScrolledHeaderBinding
import app.ui.helpers.setVisibleOrGone
import app.ui.helpers.setVisibleOrInvisible

class PickupCampaignScrolledHeaderView constructor(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  private val binding = PickupCampaignScrolledHeaderBinding
      .inflate(LayoutInflater.from(context), this, true)

  fun updateHeader(title: String? = null, @ColorRes backgroundColor: Int = R.color.white,
      isScrolled: Boolean = false) {
    binding.campaignName.text = title
    // A null or empty title hides the name with GONE, so it takes no space.
    binding.campaignName.setVisibleOrGone(!title.isNullOrEmpty())

    binding.root.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
    // When not scrolled, the status bar space is gone while the back button is only invisible and
    // keeps its place; called with no arguments, the header is white, untitled and unscrolled.
    binding.statusBarSpace.setVisibleOrGone(isScrolled)

    binding.backButton.setVisibleOrInvisible(isScrolled)
  }
}
