/*
 * Card that shows a referral title, description and code from a ShareReferralUiModel. When the
 * share icon is tapped, it passes the code currently in its text view to a listener. The icon is
 * wired in init, but taps do nothing until setCallbacks stores a listener. bindUiModel alone
 * decides whether the card is visible.
 */
package com.velrerex.referral.screens.otp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import referral.binding.ShareReferralViewBinding
import com.velrerex.referral.R
import app.referral3.ReferralState
import app.referral3.ShareReferralUiModel

internal class ShareReferralView @JvmOverloads constructor(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    interface ShareListener {
        fun onShare(referralCode: String)
    }

    private var callbacks: ShareListener? = null

    private val binding = ShareReferralViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        binding.icShare.setOnClickListener { onShareClicked(it) }
    }

    private fun onShareClicked(view: View) {
        callbacks?.onShare(binding.referralCode.text.toString())
    }

    fun bindUiModel(uiModel: ShareReferralUiModel) {
        // Any state other than VISIBLE hides the card and leaves the previous texts unchanged.
        isVisible = uiModel.state == ReferralState.VISIBLE
        if (isVisible) {
            with(binding) {
                title.text = uiModel.title
                description.text = uiModel.description
                referralCode.text = uiModel.referralCode
            }
        }
    }

    fun setCallbacks(callbacks: ShareListener) {
        this.callbacks = callbacks
    }

    /**
     * True picks the alternate referral drawable and false picks the default one.
     */
    fun setReferralImage(shouldReplace: Boolean) {
        val imageRes = when(shouldReplace) {
            true -> R.drawable.fananees_referral_otp_img
            false -> R.drawable.referral_hbox
        }
        binding.referralImage.setImageResource(imageRes)
    }

}
