/*
 * Subscription banner that lays out one of three styles from BannerViewData and routes taps either
 * to a registered BannerListener or, without one, to the plans activity, passing an origin tag.
 * The listener must be set before setBanner, because onBannerShown is only reported to a listener
 * already present when a banner is bound.
 */
package com.velrerex.subscription.banners

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.velrerex.subscription.R
import com.velrerex.subscription.purchase.HPlusPlansActivity
import kotlinx.parcelize.Parcelize
import subscription.binding.SubscriptionBannerBinding

class SubscriptionBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = SubscriptionBannerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * When this is null, a tap opens the plans screen instead of notifying anyone.
     */
    private var clickListener: BannerListener? = null

    /**
     * Null until setBanner runs; while it is null, the bind methods and openPlansScreen do
     * nothing.
     */
    private var bannerData: BannerViewData? = null

    init {
        setupClickListeners()
    }

    enum class BannerType {
        TWO_LINE,
        SINGLE_LINE,
        SINGLE_LINE_WITH_LOGO
    }

    fun setBanner(bannerData: BannerViewData) {
        this.bannerData = bannerData
        when (bannerData.bannerType) {
            BannerType.SINGLE_LINE -> bindSingleLine(false)
            BannerType.SINGLE_LINE_WITH_LOGO -> bindSingleLine(true)
            BannerType.TWO_LINE -> bindTwoLine()
        }

        // Fires on every setBanner call, including a repeat call with the same data.
        clickListener?.onBannerShown()
    }

    fun setClickListener(bannerListener: BannerListener) {
        clickListener = bannerListener
    }

    private fun bindSingleLine(withLogo: Boolean) {
        bannerData?.let {
            if (withLogo) {
                loadLogo(it.bannerImageUrl, binding.slBannerLogo)
            }

            binding.singleLineBannerContent.visibility = View.VISIBLE
            binding.twoLineBannerContent.visibility = View.GONE
            // SINGLE_LINE hides the logo view, and only SINGLE_LINE_WITH_LOGO loads an image into
            // it.
            binding.slBannerLogo.visibility = if (withLogo) View.VISIBLE else View.GONE
            binding.slBannerTitle.text = bannerData?.bannerTitle
            // The action text appears only in the single-line styles; bindTwoLine leaves it unset.
            binding.slBannerAction.text = bannerData?.actionButton
        }
    }

    private fun bindTwoLine() {
        binding.singleLineBannerContent.visibility = View.GONE
        binding.twoLineBannerContent.visibility = View.VISIBLE

        bannerData?.let { bannerData ->
            binding.tlBannerTitle.text = bannerData.bannerTitle
            binding.tlBannerDesc.text = bannerData.bannerDescription
            loadLogo(bannerData.bannerImageUrl, binding.tlBannerLogo)
        }
    }

    /**
     * Tags the plans screen with where the banner was shown; for example, SINGLE_LINE_WITH_LOGO
     * yields "checkout".
     */
    private fun getEventOrigin(bannerData: BannerViewData): String =
        when (bannerData.bannerType) {
            BannerType.SINGLE_LINE -> "more"
            BannerType.SINGLE_LINE_WITH_LOGO -> "checkout"
            BannerType.TWO_LINE -> "more_banner"
        }

    private fun onBannerTap() {
        // A registered listener takes over the tap completely, and the plans screen is not opened.
        if (clickListener != null) {
            clickListener?.onBannerClicked()
        } else {
            openPlansScreen()
        }
    }

    private fun openPlansScreen() {
        bannerData?.let {
            val plansIntent = Intent(context, HPlusPlansActivity::class.java)
            plansIntent.putExtra("subscriptionEventOriginKey", getEventOrigin(it))
            context.startActivity(plansIntent)
        }
    }

    private fun loadLogo(bannerImageUrl: String, imageView: ImageView) {
        Glide.with(binding.root.context)
            .load(bannerImageUrl)
            .placeholder(R.drawable.ic_horizontal_logo_hs_plus)
            .into(imageView)
    }

    private fun setupClickListeners() {
        // Set once in init, so the handlers stay in place across setBanner calls; only the two
        // content containers respond to taps.
        binding.twoLineBannerContent.setOnClickListener { onBannerTap() }
        binding.singleLineBannerContent.setOnClickListener { onBannerTap() }
    }

    /**
     * Parcelable so the data can travel in a Bundle or Intent.
     */
    @Parcelize
    data class BannerViewData(
        val bannerType: BannerType,
        val bannerImageUrl: String,
        val bannerDescription: String,
        val bannerTitle: String,
        val actionButton: String
    ) : Parcelable

    interface BannerListener {
        fun onBannerClicked()
        fun onBannerShown()
    }
}
