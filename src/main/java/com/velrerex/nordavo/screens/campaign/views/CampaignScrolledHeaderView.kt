/*
 * Header view whose setHeader sets title, background colour and status-bar spacing in one call.
 * Its defaults give no title, a white background and no status bar.
 */
package com.velrerex.nordavo.screens.campaign.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.nordavo.binding.CampaignScrolledHeaderBinding
import com.velrerex.nordavo.R
import app.ui.helpers.setVisibleOrGone
import app.ui.helpers.setVisibleOrInvisible

class CampaignScrolledHeaderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = CampaignScrolledHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setHeader(title: String? = null, @ColorRes backgroundColor: Int = R.color.white, showStatusBar: Boolean = false) {
        binding.campaignName.text = title
        // A null or empty title hides the label entirely.
        binding.campaignName.setVisibleOrGone(!title.isNullOrEmpty())
        binding.root.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        binding.statusBarSpace.setVisibleOrGone(showStatusBar)
        // The back button keeps its space when hidden, while the title and status-bar space
        // collapse.
        binding.backButton.setVisibleOrInvisible(showStatusBar)
    }
}
