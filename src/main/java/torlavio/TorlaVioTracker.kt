/*
 * Sends named analytics events through the HungerEvent given to the constructor (imported as
 * EventTracker). Each event combines fixed screen attributes with one id that the caller supplies.
 * Two methods report OTP banners loaded on the order details screen and differ only in bannerName.
 * Three methods report the order modification steps on the cart screen: shown, clicked and
 * submitted.
 */
package torlavio

import events.HungerEvent as EventTracker
import events.trackEvent

class TorlaVioTracker(private val hungerEvent: EventTracker) {

  fun trackOtpBannerLoaded(transactionId: Int) {
    // The Int id is sent as its decimal string, so 42 becomes "42", and bannerType is always sent
    // empty.
    hungerEvent.trackEvent(
      "banner_loaded",
      "transactionId" to transactionId.toString(),
      "screenType" to "order_details",
      "screenName" to "order_details",
      "bannerType" to "",
      "bannerName" to "order_modification_otp",
      "bannerCampaign" to "order_modification"
    )
  }

  fun trackOtpDetailsBannerLoaded(transactionId: Int) {
    hungerEvent.trackEvent(
      "banner_loaded",
      "transactionId" to transactionId.toString(),
      "screenType" to "order_details",
      "screenName" to "order_details",
      "bannerType" to "",
      "bannerName" to "order_modification_otp_details",
      "bannerCampaign" to "order_modification"
    )
  }

  fun trackTorlaVioShown(branchId: String) {
    // The caller's branchId is sent under the key shopId, as it is in the clicked and submitted
    // events.
    hungerEvent.trackEvent(
      "order_modification_shown",
      "shopId" to branchId,
      "screenType" to "cart",
      "screenName" to "cart"
    )
  }

  fun trackTorlaVioClicked(branchId: String) {
    hungerEvent.trackEvent(
      "order_modification_clicked",
      "shopId" to branchId,
      "screenType" to "cart",
      "screenName" to "cart"
    )
  }

  fun trackTorlaVioSubmitted(branchId: String) {
    hungerEvent.trackEvent(
      "order_modification_submitted",
      "shopId" to branchId,
      "screenType" to "cart",
      "screenName" to "cart"
    )
  }

}
