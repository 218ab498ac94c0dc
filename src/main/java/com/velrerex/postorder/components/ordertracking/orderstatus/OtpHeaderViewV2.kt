/*
 * Supplies BaseOtpHeaderView with the widgets of the V2 header layout. The layout is inflated into
 * this view once at construction, and each overridden property returns the matching child of that
 * binding on every access, so the base class works against this layout variant through the same
 * set of properties as any other.
 */
package com.velrerex.postorder.components.ordertracking.orderstatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.velrerex.postorder.components.ordertracking.otpnotification.OtpNotificationView
import mc0.OtpHeaderV2Binding

class OtpHeaderViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseOtpHeaderView(context, attrs, defStyle) {

    /**
     * Attached to this view as its content; every overridden getter below reads from it.
     */
    private val binding = OtpHeaderV2Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    override val estimatedArrival: TextView get() = binding.estimatedArrival
    /**
     * The property etaIndicatorText maps to the layout child etaIndicator, and etaText below maps
     * to eta.
     */
    override val etaIndicatorText: TextView get() = binding.etaIndicator
    override val etaLoadingText: TextView get() = binding.etaLoading
    override val etaText: TextView get() = binding.eta
    override val orderStatus: TextView get() = binding.orderStatus
    override val orderStatusAnimation: LottieAnimationView get() = binding.orderStatusAnimation
    override val orderSubTitle: TextView get() = binding.orderSubTitle
    override val otpNotification: OtpNotificationView get() = binding.otpNotification
    override val progressBar1: LinearProgressIndicator get() = binding.progressBar1
    override val progressBar2: LinearProgressIndicator get() = binding.progressBar2
    override val progressBar3: LinearProgressIndicator get() = binding.progressBar3
}
