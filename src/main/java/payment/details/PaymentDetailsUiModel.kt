/*
 * Bundles mapped detail rows with their currency and optional analytics payload.
 */
package payment.details

import tracking.ShopEventTracker

class PaymentDetailsUiModel(
    val currency: String,
    val analyticsPayload: ShopEventTracker.ShopDetailsInfo? = null,
    val paymentDetailItemsUiModelList: List<PaymentDetailItemUiModel>
)
