/*
 * Shows a pay-later card for an order in one of three states (payable, payment failed or hidden)
 * and forwards button taps to a listener set by setCallbacks. Callers pass a PayLaterUiModel to
 * bind. bind stores it for later clicks, wipes the previous state on any bind after the first, and
 * then lets applyState pick the visible group from the model's status. The payable state fills a
 * row of images loaded from the model's URLs, while the failed state shows the subtitle message
 * and optionally the cancel button. Clicks read the order and totals from the last bound model, so
 * bind must run before any button is tapped.
 */
package com.velrerex.android.web.v6.ui.components.newotp.paylater

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.velrerex.android.web.v6.io.model.Order
import fr.PayLaterUiModel
import app.payment.binding.PayLaterBinding
import ox.ImageLoader
import qr.visible
import yr.ClickGuard

class PayLaterView : FrameLayout, View.OnClickListener {
    /**
     * Inflated and attached to this view before the constructor body runs, so every child view
     * exists when setupViews registers the click listeners.
     */
    private val binding: PayLaterBinding =
        PayLaterBinding
            .inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setCallbacks is called, and each forwarding method uses a safe call, so
     * taps before then reach no listener.
     */
    private var callbacks: PayLaterCallbacks? = null

    var attributeSet: AttributeSet?
    private lateinit var uiModel: PayLaterUiModel
    private val clickGuard = ClickGuard()
    /**
     * True only until the first applyState, so the first bind skips resetState while nothing has
     * been shown yet.
     */
    private var isFirstBind = true

    enum class PayStatus(private val label: String) {
        PAYABLE("PAYABLE"),
        PAYMENT_FAILED("PAYMENT_FAILED"),
        HIDDEN("HIDDEN");
    }

    interface PayLaterCallbacks {
        fun onTrackOrder(order: Order)
        fun onPayClicked(totalPurchase: Int)
        fun onCancelClicked(totalPurchase: Int)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        this.attributeSet = attributeSet
        setupViews()
    }

    /**
     * Builds one image view whose width and height come from dimension resources, and starts
     * loading the URL into it through ImageLoader at that same size; the caller adds it to the
     * image row.
     */
    private fun createImageView(url: String, marginStart: Int): ImageView {
        val size = resources.getDimension(2131165786).toInt()
        val sizeHeight = resources.getDimension(2131165784).toInt()
        val layoutParams = LinearLayout.LayoutParams(size, sizeHeight)
        // Spacing goes on the end side, which the layout mirrors under RTL.
        layoutParams.marginEnd = marginStart
        val imageView = ImageView(context).apply {
            setLayoutParams(layoutParams)
        }
        ImageLoader.getInstance()
            .load(context, url)
            .override(size, sizeHeight)
            .into(imageView)
        return imageView
    }

    // The last image gets no spacing after it
    private fun getImageSpacing(index: Int, imageUrlList: List<String>): Int {
        // For three URLs, indices 0 and 1 get the spacing dimension and index 2 gets 0.
        if (index == imageUrlList.size - 1) return 0
        return resources.getDimension(2131165785).toInt()
    }

    private fun bindClickListeners() = with(binding) {
        btnTrackOrder.setOnClickListener(this@PayLaterView)
        cancelButton.setOnClickListener(this@PayLaterView)
        btnPayLater.setOnClickListener(this@PayLaterView)
    }

    /**
     * Chooses what to show from the status; HIDDEN only hides the whole view and leaves the
     * children as resetState or the last bind left them.
     */
    private fun applyState(uiModel: PayLaterUiModel) {
        when (uiModel.status) {
            PayStatus.PAYABLE -> {
                setContentVisible(true)
                showPayable(uiModel)
            }
            PayStatus.PAYMENT_FAILED -> {
                setContentVisible(true)
                showPaymentFailed(uiModel)
            }
            PayStatus.HIDDEN -> {
                setContentVisible(false)
            }
        }
        isFirstBind = false
    }

    private fun showPaymentFailed(uiModel: PayLaterUiModel) {
        setPendingVisible(false)
        setPaymentFailedVisible(true)

        // Only this state sets the cancel button from isCancelVisible; the payable state never
        // touches it.
        setCancelVisible(uiModel.isCancelVisible)

        // A null message keeps the subtitle as it was; on a rebind, resetState has already cleared
        // it to empty.
        uiModel.message?.let {
            setErrorMessage(it)
        }

    }

    private fun showPayable(uiModel: PayLaterUiModel) {
        setPendingVisible(true)
        setPaymentFailedVisible(false)

        binding.title.setText(uiModel.message)

        // Removing earlier images first makes the row hold exactly one view per URL in imageUrls,
        // in list order.
        clearImages()
        val imageUrlList = uiModel.imageUrls
        imageUrlList.forEachIndexed { index: Int, url: String ->
            createImageView(url, getImageSpacing(index, imageUrlList)).let { imageview ->
                binding.scpLeftLocker.addView(imageview)
            }
        }
    }

    /**
     * Returns the view to a blank, hidden state before a new model is applied, so the following
     * applyState shows only what the new status needs.
     */
    private fun resetState() {
        isFirstBind = false
        setContentVisible(false)
        clearImages()
        setErrorMessage("")
        setPendingVisible(false)
        setPaymentFailedVisible(false)
    }

    override fun onClick(v: View?) {
        // Taps that clickGuard reports as throttled are dropped before they reach any callback.
        if (clickGuard.isThrottled()) return
        // View ids of the track-order, cancel and pay-later buttons
        when (v?.id) {
            2131363474 -> onTrackOrder(uiModel.order)
            2131362161 -> onCancelClicked(uiModel.totalPurchase)
            2131362221 -> onPayClicked(uiModel.totalPurchase)
        }
    }


    /**
     * The model is stored before it is applied because onClick later reads order and totalPurchase
     * from this field.
     */
    fun bind(uiModel: PayLaterUiModel) {
        this.uiModel = uiModel
        if (!isFirstBind) {
            resetState()
        }
        applyState(uiModel)
    }

    fun setCallbacks(callbacks: PayLaterCallbacks) {
        this.callbacks = callbacks
    }

    private fun onCancelClicked(it: Int) {
        callbacks?.onCancelClicked(it)
    }

    private fun onPayClicked(it: Int) {
        callbacks?.onPayClicked(it)
    }

    private fun setupViews() {
        bindClickListeners()
    }


    private fun onTrackOrder(it: Order) {
        callbacks?.onTrackOrder(it)
    }


    private fun clearImages() {
        binding.scpLeftLocker.removeAllViews()
    }

    private fun setCancelVisible(visible: Boolean) {
        binding.cancelButton.visible(visible)
    }

    private fun setPaymentFailedVisible(visible: Boolean) {
        binding.paymentFailedStateGroup.visible(visible)
    }

    private fun setPendingVisible(visible: Boolean) {
        binding.paymentPendingStateGroup.visible(visible)
    }

    private fun setContentVisible(visible: Boolean) {
        this.visible(visible)
    }

    private fun setErrorMessage(message: String) {
        binding.subtitle.text = message
    }
}
