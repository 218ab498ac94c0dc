package com.velrerex.android.web.v6.ui.components.newotp.paymentsuccess

/**
 * What the payment success card shows: its status (any status but the two success ones hides it),
 * the message, and whether and where the receipt can be opened.
 */
data class PaymentSuccessUiModel(
    val status: PaymentSuccessView.SuccessStatus,
    val message: String?,
    val isViewReceiptVisible: Boolean,
    val receiptUrl: String?
)
