/*
 * Turns discount detail clicks and shows into analytics events sent through the HungerEvent passed
 * in. Both public methods take an event enum whose eventName becomes the event name and read the
 * shop id, name and coupon title from an optional ShopDetailsInfo. They share sendEvent, which
 * wraps a freshly built Bundle in an AnalyticsEvent and passes true to trackEvent.
 */
package tracking

import android.os.Bundle
import events.AnalyticsEvent
import events.HungerEvent

class ShopEventTracker(private val genericEventInterface: HungerEvent) {

  enum class DiscountDetailClickEvent(val eventName: String) {
    ORDER_DISCOUNT_DETAIL_CLICK("order_discount_detail_clicked"),
    DELIVERY_DISCOUNT_DETAIL_CLICK("delivery_discount_detail_clicked")
  }

  enum class DiscountDetailShowEvent(val eventName: String) {
    ORDER_DISCOUNT_DETAIL_SHOW("order_discount_detail_shown"),
    DELIVERY_DISCOUNT_DETAIL_SHOW("delivery_discount_detail_shown")
  }

  /**
   * Any field may be null, and so may the whole info object.
   */
  class ShopDetailsInfo(
    val shopId: String?,
    val shopName: String?,
    val couponTitle: String?,
  )

  fun trackDiscountDetailClick(
    event: DiscountDetailClickEvent,
    shopDetailsInfo: ShopDetailsInfo?
  ) {
    sendEvent(
      event.eventName,
      shopDetailsInfo?.shopId,
      shopDetailsInfo?.shopName,
      shopDetailsInfo?.couponTitle
    )
  }

  fun trackDiscountDetailShow(
    event: DiscountDetailShowEvent,
    shopDetailsInfo: ShopDetailsInfo?
  ) {
    sendEvent(
      event.eventName,
      shopDetailsInfo?.shopId,
      shopDetailsInfo?.shopName,
      shopDetailsInfo?.couponTitle
    )
  }

  private fun sendEvent(
    eventName: String,
    shopId: String?,
    shopName: String?,
    couponTitle: String?
  ) {
    genericEventInterface.trackEvent(AnalyticsEvent(eventName, buildBundle(shopId, shopName, couponTitle)), true)
  }

  private fun buildBundle(
    shopId: String?,
    shopName: String?,
    couponTitle: String?
  ): Bundle {
    // Each event gets a new Bundle. Null values are still stored under their keys, and couponTitle
    // goes under "coupon".
    val bundle = Bundle()
    bundle.putString("shopId", shopId)
    bundle.putString("shopName", shopName)
    bundle.putString("coupon", couponTitle)
    return bundle
  }
}
