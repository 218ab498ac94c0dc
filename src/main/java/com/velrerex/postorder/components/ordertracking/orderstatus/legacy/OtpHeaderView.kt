/*
 * Supplies the concrete views that OrderStatusView declares as abstract properties, all taken from
 * the OtpHeaderBinding layout. No binding logic lives here; each getter returns the matching
 * binding view on every access. The layout provides exactly three fixed progress indicators as
 * separate properties.
 */
package com.velrerex.postorder.components.ordertracking.orderstatus.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import app.binding2.OtpHeaderBinding
import app.orderstatus.OrderStatusView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.velrerex.postorder.components.ordertracking.otpnotification.OtpNotificationView

class OtpHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : OrderStatusView(context, attributeSet, defStyle) {

    /**
     * Inflated and attached to this view during construction; every overridden getter below reads
     * from it.
     */
    private val binding: OtpHeaderBinding = OtpHeaderBinding.inflate(LayoutInflater.from(context), this, true)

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

    /**
     * The three indicators are separate, fixed views rather than a list.
     */
    override val progressBar1: LinearProgressIndicator
        get() = binding.progressBar1

    override val progressBar2: LinearProgressIndicator
        get() = binding.progressBar2

    override val progressBar3: LinearProgressIndicator
        get() = binding.progressBar3
}
