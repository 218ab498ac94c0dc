/*
 * A card that shows a benefit's logo, title and description, and opens the benefit's link in a web
 * view when its content area is tapped. bind stores the data and fills the views. The tap handler
 * reads that stored data later, so a tap before bind does nothing. The title row can be shown or
 * hidden on its own through setTitleVisibility.
 */
package com.velrerex.subscription.benefits

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.velrerex.app.ui.util.WebViewLauncher
import com.velrerex.subscription.R
import subscription.binding.SubscriptionBenefitBinding
import kotlinx.parcelize.Parcelize

class SubscriptionBenefitView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Set only by bind and null until then, so the tap handler has nothing to open before the
     * first bind.
     */
    private var benefitData: BenefitViewData? = null

    /**
     * Attaching to this frame makes the inflated layout its only child, so no addView call is
     * needed.
     */
    private val binding = SubscriptionBenefitBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupClickListener()
    }

    private fun openTargetUrl() {
        benefitData?.let {
            // An empty link means the benefit has no page, so the tap is ignored.
            if (it.targetUrl.isNotEmpty()) {
                WebViewLauncher.open(context, it.benefitTitle, it.targetUrl)
            }
        }
    }

    private fun loadImage(url: String) {
        // Glide shows the placeholder while the image loads and then draws the result into the
        // logo view.
        Glide.with(binding.root.context)
            .load(url)
            .placeholder(R.drawable.ic_hs_square_pholder)
            .into(binding.benefitLogo)
    }

    private fun onBenefitClicked(v: View) {
        openTargetUrl()
    }

    fun bind(benefitData: BenefitViewData) {

        this.benefitData = benefitData

        binding.benefitDescription.text = benefitData.benefitDescription
        binding.benefitTitle.text = benefitData.benefitTitle
        loadImage(benefitData.benefitImageUrl)
    }

    fun setTitleVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so the title's space collapses with it.
        binding.benefitTitle.visibility = if (visible) VISIBLE else GONE
    }

    private fun setupClickListener() {
        binding.benefitContent.setOnClickListener { onBenefitClicked(it) }
    }

    @Parcelize
    data class BenefitViewData(
        val benefitImageUrl: String,
        val benefitDescription: String,
        val benefitTitle: String,
        val targetUrl: String
    ) : Parcelable
}
