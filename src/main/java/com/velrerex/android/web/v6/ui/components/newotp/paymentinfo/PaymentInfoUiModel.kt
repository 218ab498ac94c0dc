package com.velrerex.android.web.v6.ui.components.newotp.paymentinfo

/**
 * What the payment row of the order screens shows: the method's icon (a URL or a drawable
 * resource, whatever the image loader takes) and its name.
 */
data class PaymentInfoUiModel(
    val icon: Any?,
    val paymentMethodText: String?
)
