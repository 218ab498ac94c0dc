/*
 * Inflates the order-tracking header layout into this view and hands each of its child views out
 * through the abstract properties of BaseOtpHeaderView. Code written against those base properties
 * therefore reaches the texts, status animation, OTP notification and three progress indicators of
 * this layout. The getters only work after the binding is created in the constructor.
 */
package com.velrerex.postorder.components.ordertracking.orderstatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import app.binding2.OtpHeaderBinding

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.velrerex.postorder.components.ordertracking.otpnotification.OtpNotificationView

class OtpHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : BaseOtpHeaderView(context, attributeSet, defStyle) {
    /**
     * Inflating with attachToParent set to true adds the layout's root as a child of this view
     * during construction.
     */
    private val binding = OtpHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each override reads the binding on every access instead of storing the view a second time.
     */
    override val estimatedArrival: TextView
        get() = binding.estimatedArrival
    override val etaIndicatorText: TextView
        get() = binding.etaIndicator
    override val etaLoadingText: TextView
        get() = binding.etaLoading
    override val etaText: TextView
        get() = binding.eta
    override val orderStatus: TextView
        get() = binding.orderStatus
    override val orderStatusAnimation: LottieAnimationView
        get() = binding.orderStatusAnimation
    override val orderSubTitle: TextView
        get() = binding.orderSubTitle
    override val otpNotification: OtpNotificationView
        get() = binding.otpNotification
    override val progressBar1: LinearProgressIndicator
        get() = binding.progressBar1
    override val progressBar2: LinearProgressIndicator
        get() = binding.progressBar2
    override val progressBar3: LinearProgressIndicator
        get() = binding.progressBar3

}
