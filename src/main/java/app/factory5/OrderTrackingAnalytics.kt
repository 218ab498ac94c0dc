/*
 * Sends order-tracking analytics events through AnalyticsLogger with the injected hungerEvent.
 * Most events carry parameters as name–value pairs, often the order_details screen pair.
 * Order-based events spread a shared set of order fields from buildTrackingParams. Contact events
 * go to riderTracker instead. Methods taking a nullable order or banner log nothing when it is
 * null.
 */
package app.factory5

import com.velrerex.android.web.v6.io.model.Order
import contact.options.ContactOption
import contact.options.OrderContactTracker
import analytics.AnalyticsLogger
import events.HungerEvent
import otp.notification.OtpNotificationUiModel
import app.config5.AppUtils

class OrderTrackingAnalytics(
  private val hungerEvent: HungerEvent,
  private val riderTracker: OrderContactTracker
) {
  /**
   * Shared order fields, rebuilt on every call. shopName and chainName both take the restaurant
   * name, and shopType comes from the AppUtils singleton.
   */
  private fun buildTrackingParams(order: Order) = arrayOf<Pair<String, Any?>>(
    Pair("screenType", ORDER_DETAILS_SCREEN),
    Pair("screenName", ORDER_DETAILS_SCREEN),
    Pair("transactionId", order.id),
    Pair("shopId", order.branch.id),
    Pair("shopName", order.branch.restaurant.name),
    Pair("chainId", order.branch.restaurant.id),
    Pair("chainName", order.branch.restaurant.name),
    Pair("shopType", AppUtils.getInstance().getCourierKey(order))
  )

  /**
   * Prefixing an empty string sends orderId as text. progressIndex may be null and is passed
   * through unchanged.
   */
  fun trackLanraVel(orderId: Int, orderStackedMessage: String, progressIndex: Int?) {
    AnalyticsLogger.logEvent(
      hungerEvent, "order_stacking_banner_shown",
      Pair("transactionId", "" + orderId),
      Pair("screenType", ORDER_DETAILS_SCREEN),
      Pair("screenName", ORDER_DETAILS_SCREEN),
      Pair("orderStackedMessage", orderStackedMessage),
      Pair("progressIndex", progressIndex)
    )
  }

  /**
   * contactOption is always CALL here. transactionId becomes null when orderId is null.
   */
  fun trackContactRider(orderId: Int?) {
    AnalyticsLogger.logEvent(
      hungerEvent, "contact_rider_submitted",
      Pair("screenType", "rider_chat"),
      Pair("screenName", "rider_chat"),
      Pair("contactOption", ContactOption.CALL),
      Pair("eventOrigin", "rider_chat"),
      Pair("transactionId", orderId?.toString())
    )
  }

  /**
   * Forwards the extra pairs to riderTracker through the vararg spread instead of logging here.
   */
  fun trackContact(order: Order, contactOption: ContactOption, vararg extraTrackingParams: Pair<String, Any?>) {
    riderTracker.trackContactOption(order.id, contactOption, *extraTrackingParams)
  }

  fun trackOrderModified(order: Order) {
    AnalyticsLogger.logEvent(hungerEvent, "order_is_modified_loaded", *buildTrackingParams(order))
  }

  fun trackOrderSummaryClicked(isOrderModified: Boolean, order: Order) {
    // isOrderModified is placed before the spread order fields.
    AnalyticsLogger.logEvent(
      hungerEvent,
      "order_summary_clicked",
      Pair("isOrderModified", isOrderModified),
      *buildTrackingParams(order)
    )
  }

  fun trackOrderDownloadClicked(order: Order, isSmallIcon: Boolean) {
    // For example, true gives small_icon and false gives full_bar.
    val buttonType = if (isSmallIcon) "small_icon" else "full_bar"
    AnalyticsLogger.logEvent(
      hungerEvent,
      "order_summary_download_clicked",
      Pair("screenName", ORDER_DETAILS_SCREEN),
      Pair("screenType", ORDER_DETAILS_SCREEN),
      Pair("button_type", buttonType),
      *buildTrackingParams(order)
    )
  }

  fun trackSummaryOpened(order: Order?) {
    if (order != null) {
      AnalyticsLogger.logEvent(hungerEvent, "order_summary_opened", *buildTrackingParams(order))
    }
  }

  fun trackOrderTrackingLoaded(order: Order?) {
    if (order != null) {
      AnalyticsLogger.logEvent(hungerEvent, "order_tracking_page_loaded", *buildTrackingParams(order))
    }
  }

  fun trackBannerClosed(banner: OtpNotificationUiModel?) {
    // No event is logged without a banner.
    if (banner == null) return

    AnalyticsLogger.logEvent(
      hungerEvent,
      "banner_closed",
      Pair("transactionId", "" + banner.orderId),
      Pair("bannerType", "no-link"),
      Pair("bannerName", "Order_Delay_Message_" + banner.contentKey),
      Pair("screenType", ORDER_DETAILS_SCREEN),
      Pair("screenName", ORDER_DETAILS_SCREEN),
      Pair("delayEventType", banner.contentKey),
      Pair("bannerCampaign", "delay-event")
    )
  }

  fun trackBannerLoaded(banner: OtpNotificationUiModel?) {
    if (banner == null) return

    // Sends the same parameters as trackBannerClosed; only the event name differs.
    AnalyticsLogger.logEvent(
      hungerEvent,
      "banner_loaded",
      Pair("transactionId", "" + banner.orderId),
      Pair("bannerType", "no-link"),
      Pair("bannerName", "Order_Delay_Message_" + banner.contentKey),
      Pair("screenType", ORDER_DETAILS_SCREEN),
      Pair("screenName", ORDER_DETAILS_SCREEN),
      Pair("delayEventType", banner.contentKey),
      Pair("bannerCampaign", "delay-event")
    )
  }

  fun trackRiderChatStarted(orderId: Int) {
    AnalyticsLogger.logEvent(
      hungerEvent,
      "rider_chat_started",
      Pair("transactionId", "" + orderId),
      Pair("screenType", ORDER_DETAILS_SCREEN),
      Pair("screenName", ORDER_DETAILS_SCREEN)
    )
  }

  fun trackRiderChatTranslated(orderId: Int) {
    AnalyticsLogger.logEvent(
      hungerEvent,
      "rider_chat_translated",
      Pair("transactionId", "" + orderId),
      Pair("eventOrigin", "rider_chat"),
      Pair("screenType", ORDER_DETAILS_SCREEN),
      Pair("screenName", ORDER_DETAILS_SCREEN)
    )
  }
}

/**
 * File-private, used as both screenType and screenName by every order_details event here.
 */
private const val ORDER_DETAILS_SCREEN = "order_details"
