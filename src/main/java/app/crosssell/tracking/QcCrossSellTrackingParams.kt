/*
 * Carries the values one cross-sell tracking event reports; swimlaneState defaults to null.
 */
package app.crosssell.tracking

data class QcCrossSellTrackingParams(
    val offerDuration: Int,
    val offerTimeLeft: Int,
    val productSku: String,
    val shopId: String,
    val shopType: String,
    val swimlaneState: String? = null
)
