/*
 * Card that shows a referral image and a learn-more button, and forwards button taps to a
 * StaticClickListener. It keeps no listener field: setCallbacks captures the listener in the
 * button's click handler. Each call therefore replaces the previous handler, and the button has no
 * handler before the first call.
 */
package com.velrerex.referral.screens.otp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import referral.binding.StaticReferralViewBinding
import com.velrerex.referral.R

internal class StaticReferralView @JvmOverloads constructor(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    interface StaticClickListener {
        fun onClick()
    }

    private val binding = StaticReferralViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private fun onInviteClicked(callbacks: StaticClickListener, view: View) {
        callbacks.onClick()
    }

    fun setCallbacks(callbacks: StaticClickListener) {
        binding.referralLearnMoreButton.setOnClickListener { onInviteClicked(callbacks, it) }
    }

    /**
     * Makes the same image choice as the share card: true selects the alternate drawable.
     */
    fun setReferralImage(shouldReplace: Boolean) {
        val imageRes = when(shouldReplace) {
            true -> R.drawable.fananees_referral_otp_img
            false -> R.drawable.referral_hbox
        }
        binding.staticReferralImage.setImageResource(imageRes)
    }

}
