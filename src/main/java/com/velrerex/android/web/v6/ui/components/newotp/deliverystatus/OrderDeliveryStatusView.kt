/*
 * Shows the outcome of a finished order: a delivered group with an animation and an optional rate
 * button, a not-delivered group, or nothing. bind stores the model, clears views left from an
 * earlier bind, then sets texts and visibilities for the state. A rate button click reports the
 * stored model's order id through Callbacks. hideRateOrder changes both the model and the button.
 */
package com.velrerex.android.web.v6.ui.components.newotp.deliverystatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.LottieStatusBinding

class OrderDeliveryStatusView @JvmOverloads constructor(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    private val binding = LottieStatusBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned by bind; hideRateOrder or a rate click before the first bind reads it uninitialized
     * and throws.
     */
    lateinit var uiModel: DeliveryStatusUiModel
        private set

    private var callbacks: Callbacks? = null

    // True until the first bind; every later bind resets the views first
    private var needsReset = true

    init {
        setupClickListeners()
    }

    private fun onRateClick(view: View) {
        notifyRateOrder()
    }

    private fun setDeliveredGroupVisible(visible: Boolean) {
        binding.loadingGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setNotDeliveredGroupVisible(visible: Boolean) {
        binding.actionGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setRateOrderVisible(visible: Boolean) {
        binding.actionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun hideRateOrder() {
        uiModel.showRateOrder = false
        setRateOrderVisible(false)
    }

    fun bind(uiModel: DeliveryStatusUiModel) {
        setViewModel(uiModel)
        // The first bind skips this because nothing has been shown yet. Later binds hide
        // everything first, so DELIVERED followed by NOT_DELIVERED does not leave the delivered
        // group or rate button visible.
        if (!needsReset) {
            resetState()
        }
        bindUiModel(uiModel)
    }

    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
    }

    private fun notifyRateOrder() {
        // With no callbacks set, the click does nothing.
        callbacks?.onRateOrder(uiModel.orderId)
    }

    private fun setupClickListeners() {
        binding.actionButton.setOnClickListener(::onRateClick)
    }

    private fun bindUiModel(uiModel: DeliveryStatusUiModel) {
        // Both texts are set for every state, so they already match the order type when a group
        // becomes visible.
        binding.messageText.setText(uiModel.orderType.deliveredText)
        binding.actionText.setText(uiModel.orderType.notDeliveredText)
        when (uiModel.state) {
            DeliveryStatus.DELIVERED -> showDelivered(uiModel)
            DeliveryStatus.NOT_DELIVERED -> showNotDelivered()
            DeliveryStatus.HIDDEN -> setContentVisible(false)
        }
        needsReset = false
    }

    private fun showDelivered(uiModel: DeliveryStatusUiModel) {
        setContentVisible(true)
        setDeliveredGroupVisible(true)
        // Reads the stored model, the same object bind just received, so a model already marked by
        // hideRateOrder keeps the button hidden when re-bound.
        setRateOrderVisible(this.uiModel.showRateOrder)
        binding.animationView.setAnimation(uiModel.orderDeliveredRes)
        binding.animationView.playAnimation()
    }

    private fun showNotDelivered() {
        setContentVisible(true)
        setNotDeliveredGroupVisible(true)
    }

    private fun resetState() {
        needsReset = false
        setContentVisible(false)
        setRateOrderVisible(false)
        setDeliveredGroupVisible(false)
        setNotDeliveredGroupVisible(false)
    }

    private fun setContentVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a HIDDEN status takes no space in the parent layout.
        visibility = if (visible) VISIBLE else GONE
    }

    private fun setViewModel(uiModel: DeliveryStatusUiModel) {
        this.uiModel = uiModel
    }

    enum class DeliveryStatus(private val type: String) {
        DELIVERED("DELIVERED"),
        NOT_DELIVERED("NOT_DELIVERED"),
        HIDDEN("HIDDEN")
    }

    interface Callbacks {
        fun onRateOrder(orderId: Int)
    }
}
