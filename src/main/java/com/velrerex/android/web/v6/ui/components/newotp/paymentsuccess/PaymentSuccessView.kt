/*
 * Shows a payment-success banner with a message and, for one status, a view-receipt button whose
 * tap hands the model's receipt URL to a listener. bind stores the model, clears the previous
 * state on any bind after the first, and applyState picks the display from the status. Any status
 * other than the two success ones hides the view. The receipt tap reads from the last bound model,
 * so bind has to run first.
 */
package com.velrerex.android.web.v6.ui.components.newotp.paymentsuccess

import com.velrerex.android.web.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import gh.PaymentSuccessBinding
import viewextensions.visibleOrGone as visible

class PaymentSuccessView : FrameLayout, View.OnClickListener {
    private val binding: PaymentSuccessBinding =
        PaymentSuccessBinding.inflate(LayoutInflater.from(context), this, true)

    var attributeSet: AttributeSet?
    private lateinit var uiModel: PaymentSuccessUiModel
    /**
     * Lets the first bind skip resetState; applyState sets it to false after the first state is
     * applied.
     */
    private var isFirstBind = true


    /**
     * Null until setCallbacks runs; a receipt tap before then reaches no listener.
     */
    private var callbacks: SuccessCallbacks? = null

    enum class SuccessStatus(private val label: String) {
        PAYMENT_SUCCESS("PAYMENT_SUCCESS"),
        PAYMENT_SUCCESS_WITH_VIEW_RECEIPT("PAYMENT_SUCCESS_WITH_VIEW_RECEIPT"),
        HIDDEN("HIDDEN");
    }

    interface SuccessCallbacks {
        fun onContinue(message: String)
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

    private fun applyState(uiModel: PaymentSuccessUiModel) {
        when (uiModel.status) {
            SuccessStatus.PAYMENT_SUCCESS -> {
                showSuccess(uiModel)
            }
            SuccessStatus.PAYMENT_SUCCESS_WITH_VIEW_RECEIPT -> {
                showSuccessWithReceipt(uiModel)
            }
            else -> {
                setContentVisible(false)
            }
        }

        isFirstBind = false
    }


    private fun showSuccess(uiModel: PaymentSuccessUiModel) {
        setContentVisible(true)
        // Both success statuses require a non-null message; a null one makes the non-null
        // assertion throw.
        val message: String = uiModel.message!!
        setMessage(message)
    }


    /**
     * Adds the receipt button on top of the plain success layout; under PAYMENT_SUCCESS alone, the
     * button keeps whatever state resetState last gave it.
     */
    private fun showSuccessWithReceipt(uiModel: PaymentSuccessUiModel) {
        showSuccess(uiModel)
        setViewReceiptVisible(uiModel.isViewReceiptVisible)
    }

    private fun resetState() {
        isFirstBind = false
        setContentVisible(false)
        setMessage("")
        setViewReceiptVisible(false)
    }


    fun bind(uiModel: PaymentSuccessUiModel) {
        this.uiModel = uiModel
        if (!isFirstBind) {
            resetState()
        }
        applyState(uiModel)
    }

    fun setCallbacks(callbacks: SuccessCallbacks) {
        this.callbacks = callbacks
    }

    override fun onClick(v: View?) {
        // View id of the view-receipt button
        when (v?.id) {
            R.id.view_receipt -> onContinueClicked()
        }
    }

    private fun bindClickListeners() = with(binding) {
        viewReceipt.setOnClickListener(this@PaymentSuccessView)
    }

    private fun setupViews() {
        bindClickListeners()
    }

    private fun setViewReceiptVisible(visible: Boolean) {
        binding.viewReceipt.visible(visible)
    }

    private fun setContentVisible(visible: Boolean) {
        this.visible(visible)
    }

    private fun setMessage(message: String) {
        binding.tvPaymentCompletedTagLine.text = message
    }

    private fun onContinueClicked() {
        // With no receipt URL the tap does nothing; otherwise the listener receives the URL, not
        // the displayed message.
        val receiptUrl = uiModel.receiptUrl ?: return
        callbacks?.onContinue(receiptUrl)
    }
}
