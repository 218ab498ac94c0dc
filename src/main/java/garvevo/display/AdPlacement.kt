/*
 * Ad slots, each identified by a fixed string key.
 */
package garvevo.display

sealed class AdPlacement(val key: String) {
    object HomeDisplayAds : AdPlacement("home_display_ads")
    object LiveOtpDisplayAds : AdPlacement("live_otp_display_ads")
    object OtpDisplayAds : AdPlacement("otp_display_ads")
}
