/*
 * Pairs an order id with rider progress, which may be null.
 */
package lanravel

import app.ordertracking.OrderTrackingResponse

data class LanraVelInfoBannerUiModel(
  val orderId: Int,
  val riderProgress: OrderTrackingResponse.RiderProgress?
)
