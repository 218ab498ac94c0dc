package app.factory5

import com.velrerex.android.web.v6.io.model.Order
import contact.options.ContactOption
import contact.options.OrderContactTracker
import analytics.AnalyticsLogger
import events.HungerEvent
import otp.notification.OtpNotificationUiModel
import app.config5.AppUtils
import pairs.Pair2
import pairs.PairFactory.of

class OrderTrackingAnalytics(
  private val hungerEvent: HungerEvent,
  private val riderTracker: OrderContactTracker
) {
  /**
   * Shared order parameters that are spread into several events after any event-specific ones.
   */
  private fun buildTrackingParams(order: Order) = arrayOf<Pair2<String, Any?>>(
    of("screenType", ORDER_DETAILS_SCREEN),
    of("screenName", ORDER_DETAILS_SCREEN),
    of("transactionId", order.id),
    of("shopId", order.branch.id),
    of("shopName", order.branch.chain.name),
    of("chainId", order.branch.chain.id),
    of("chainName", order.branch.chain.name),
    of("shopType", AppUtils.getInstance().getCourierKey(order))
  )

  /**
   * The order id is sent as a string, and a null progressIndex is passed on as null.
   */
  fun trackLanraVel(orderId: Int, orderStackedMessage: String, progressIndex: Int?) {
    AnalyticsLogger.logEvent(
      hungerEvent, "order_stacking_banner_shown",
      of("transactionId", "" + orderId),
      of("screenType", ORDER_DETAILS_SCREEN),
      of("screenName", ORDER_DETAILS_SCREEN),
      of("orderStackedMessage", orderStackedMessage),
      of("progressIndex", progressIndex)
    )
  }

  /**
   * The contact option is fixed to CALL here, and a null orderId gives a null transactionId.
   */
  fun trackContactRider(orderId: Int?) {
    AnalyticsLogger.logEvent(
      hungerEvent, "contact_rider_submitted",
      of("screenType", "rider_chat"),
      of("screenName", "rider_chat"),
      of("contactOption", ContactOption.CALL),
      of("eventOrigin", "rider_chat"),
      of("transactionId", orderId?.toString())
    )
  }

  /**
   * Delegates to the rider tracker instead of AnalyticsLogger and forwards the extra parameters
   * unchanged.
   */
  fun trackContact(order: Order, contactOption: ContactOption, vararg extraTrackingParams: Pair2<String, *>) {
    riderTracker.trackContactOption(order.id, contactOption, *extraTrackingParams)
  }

  fun trackOrderModified(order: Order) {
    AnalyticsLogger.logEvent(hungerEvent, "order_is_modified_loaded", *buildTrackingParams(order))
  }

  fun trackOrderSummaryClicked(isOrderModified: Boolean, order: Order) {
    AnalyticsLogger.logEvent(
      hungerEvent,
      "order_summary_clicked",
      of("isOrderModified", isOrderModified),
      *buildTrackingParams(order)
    )
  }

  fun trackOrderDownloadClicked(order: Order, isSmallIcon: Boolean) {
    val buttonType = if (isSmallIcon) "small_icon" else "full_bar"
    // screenName and screenType also come from buildTrackingParams, so these two keys appear twice
    // with the same value.
    AnalyticsLogger.logEvent(
      hungerEvent,
      "order_summary_download_clicked",
      of("screenName", ORDER_DETAILS_SCREEN),
      of("screenType", ORDER_DETAILS_SCREEN),
      of("button_type", buttonType),
      *buildTrackingParams(order)
    )
  }

  fun trackOrderTrackingLoaded(order: Order?) {
    if (order != null) {
      AnalyticsLogger.logEvent(hungerEvent, "order_tracking_page_loaded", *buildTrackingParams(order))
    }
  }

  /**
   * A null banner logs nothing. For example, content key "x" gives the bannerName
   * "Order_Delay_Message_x".
   */
  fun trackBannerClosed(banner: OtpNotificationUiModel?) {
    if (banner == null) return

    AnalyticsLogger.logEvent(
      hungerEvent,
      "banner_closed",
      of("transactionId", "" + banner.orderId),
      of("bannerType", "no-link"),
      of("bannerName", "Order_Delay_Message_" + banner.contentKey),
      of("screenType", ORDER_DETAILS_SCREEN),
      of("screenName", ORDER_DETAILS_SCREEN),
      of("delayEventType", banner.contentKey),
      of("bannerCampaign", "delay-event")
    )
  }

  /**
   * Sends the same parameters as trackBannerClosed under a different event name.
   */
  fun trackBannerLoaded(banner: OtpNotificationUiModel?) {
    if (banner == null) return

    AnalyticsLogger.logEvent(
      hungerEvent,
      "banner_loaded",
      of("transactionId", "" + banner.orderId),
      of("bannerType", "no-link"),
      of("bannerName", "Order_Delay_Message_" + banner.contentKey),
      of("screenType", ORDER_DETAILS_SCREEN),
      of("screenName", ORDER_DETAILS_SCREEN),
      of("delayEventType", banner.contentKey),
      of("bannerCampaign", "delay-event")
    )
  }

  fun trackRiderChatStarted(orderId: Int) {
    AnalyticsLogger.logEvent(
      hungerEvent,
      "rider_chat_started",
      of("transactionId", "" + orderId),
      of("screenType", ORDER_DETAILS_SCREEN),
      of("screenName", ORDER_DETAILS_SCREEN)
    )
  }

  /**
   * Differs from rider_chat_started only by the added eventOrigin.
   */
  fun trackRiderChatTranslated(orderId: Int) {
    AnalyticsLogger.logEvent(
      hungerEvent,
      "rider_chat_translated",
      of("transactionId", "" + orderId),
      of("eventOrigin", "rider_chat"),
      of("screenType", ORDER_DETAILS_SCREEN),
      of("screenName", ORDER_DETAILS_SCREEN)
    )
  }
}

private const val ORDER_DETAILS_SCREEN = "order_details"
