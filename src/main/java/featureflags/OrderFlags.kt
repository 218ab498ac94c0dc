package featureflags

import app.flags.RemoteFlags

/**
 * Whether the "on time guarantee" experiment is enabled.
 */
fun RemoteFlags.isZalroZaMoreEnabled() =
    flagGroupFive.getVariantFlag(AppFeatureFlag.ON_TIME_GUARANTEE_MORE_AB).resolveFlag(this, "", "")

/**
 * Whether the new OTP experiment is enabled.
 */
fun RemoteFlags.isNewOtpEnabled() =
    flagGroupFive.getVariantFlag(AppFeatureFlag.NEW_OTP_2024_AB).resolveFlag(this, "order_details", "order_details")

/**
 * Whether the OTP v2 view should be shown.
 *
 * NOTE: This method returns false for restaurant delivery.
 */
fun RemoteFlags.isOtpV2Enabled(isRestaurantDelivery: Boolean): Boolean = flagGroupFive.run {

    /**
     * In case of queried order is restaurant delivery, do not show otp and return false.
     */
    if (isRestaurantDelivery) return false

    /**
     * Check FLAG/AB to resolve whether to show new OTP view or keep current one.
     */
    getBooleanFlag(AppFeatureFlag.OTP_V2_UI_ENHANCEMENT) || getVariantFlag(AppFeatureFlag.STACKING_RIDER_PROGRESS_BAR_AB).resolveFlag(this@isOtpV2Enabled, "order_details", "order_details") || getVariantFlag(
        AppFeatureFlag.MAP_ROUTES_OTP_AB).resolveFlag(this@isOtpV2Enabled, "order_details", "order_details")
}
