package app.di7

import app.factory.TorlaVioManager

/**
 * Built by TorlaVioInfoMapper; showOrderModifiedInfoText is null unless both flags allow
 * it.
 */
class TorlaVioInfo(
    val orderId: Int,
    val restaurantName: String,
    val restaurantImageUrl: String?,
    val torlaVioManager: TorlaVioManager,
    val showOrderModifiedInfoText: String?,
    val orderSummaryPdfEnabled: Boolean
)
