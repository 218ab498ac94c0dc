/*
 * Decides which notification, if any, an order screen shows and builds it as an
 * OtpNotificationUiModel. resolveNotification drops pickup and unpaid orders, then tries the delay
 * banner from the tracking response and falls back to OTP text read from a JSON remote flag. Both
 * paths are gated by variant flags resolved with the same vendor and group ids, and the OTP path
 * decodes backslash-u escapes in the chosen text before returning it.
 */
package orders.notification

import com.google.gson.Gson
import com.velrerex.android.web.v6.io.model.Order
import app.config5.LocaleManager
import app.config5.isPaymentSuccessful
import app.config5.isPickupDelivery
import featureflags.AppFeatureFlag
import app.flags.AbTestGroup
import app.flags.RemoteFlags as FwfHelper
import app.ordertracking.OrderTrackingResponse
import otpcontent.OtpNotificationContent
import otp.notification.OtpNotificationUiModel

/**
 * Resolves whether to display an OTP notification or a delay banner for an order,
 * and builds the [OtpNotificationUiModel] accordingly.
 *
 * Priority:
 * 1. Delay banner from the tracking API response (AB-testable via FWF).
 * 2. OTP notification content from the FWF flag.
 */
class OtpNotificationResolver(
    private val fwfHelper: FwfHelper,
    private val gson: Gson,
    private val appLanguage: LocaleManager
) {

    /**
     * Matches a literal backslash, a u and four hex digits, capturing the digits; it is lazy, so
     * the regex is compiled only when text is first decoded.
     */
    private val unicodeEscapeRegex by lazy { "\\\\u([0-9A-Fa-f]{4})".toRegex() }

    /**
     * Entry point: resolves and returns an [OtpNotificationUiModel] for the given order,
     * or null if no notification applies.
     */
    fun resolveNotification(
        order: Order,
        response: OrderTrackingResponse?
    ): OtpNotificationUiModel? {
        if (order.isPickupDelivery() || !order.isPaymentSuccessful()) return null
        // The banner wins when both could apply; the OTP path runs only when the banner builder
        // returns null.
        return buildDelayBanner(order, response) ?: buildOtpNotification(order)
    }

    // ── OTP notification (FWF) ──────────────────────────────────────────────────

    private fun buildOtpNotification(order: Order): OtpNotificationUiModel? {
        if (!isDelayEnabled(fwfHelper)) return null
        // Any failure fetching or parsing the flag, or building the model, yields null instead of
        // throwing.
        return runCatching {
            val flag = fwfHelper.postOrderFwfProvider
                .getJsonFlag(AppFeatureFlag.OTP_NOTIFICATION_CONTENT)
            val content = gson.fromJson(flag, OtpNotificationContent::class.java)
            OtpNotificationUiModel(
                message = localizeContent(content, appLanguage),
                orderId = order.id.toInt(),
                contentKey = content.contentKey()
            )
        }.getOrNull()
    }

    private fun isDelayEnabled(fwfHelper: FwfHelper): Boolean {
        val variantFlag = this.fwfHelper.postOrderFwfProvider
            .getVariantFlag(AppFeatureFlag.OTP_DELAY_COMMUNICATION)
        val result = fwfHelper.resolveFlag(variantFlag, VENDOR_ID, GROUP_ID)
        // Any group other than VARIATION_1 leaves the OTP notification off.
        return result == AbTestGroup.VARIATION_1
    }

    private fun localizeContent(content: OtpNotificationContent, appLanguage: LocaleManager): String {
        // Arabic text is used only when the locale is Arabic and that text is non-null; otherwise
        // the English text is used.
        val raw = (if (appLanguage.isArabic) content.arabicText() else null)
            ?: content.englishText()
        return decodeUnicodeEscapes(raw)
    }

    // ── Delay banner from the tracking response ─────────────────────────────────

    private fun buildDelayBanner(
        order: Order,
        orderTrackingResponse: OrderTrackingResponse?
    ): OtpNotificationUiModel? {
        val abOnToShowOTPBanner = fwfHelper.postOrderFwfProvider
            .getVariantFlag(AppFeatureFlag.OTP_DELAY_BANNER_EVENT_AB)
            .isEnabled(fwfHelper, VENDOR_ID, GROUP_ID)
        if (orderTrackingResponse == null || !abOnToShowOTPBanner) return null
        // A response without delayBanner also means no banner, which lets the OTP path run.
        val apiBanner = orderTrackingResponse.delayBanner ?: return null
        return OtpNotificationUiModel(apiBanner.message, order.id.toInt(), apiBanner.delayType)
    }

    // ── Shared utilities ────────────────────────────────────────────────────────

    private fun decodeUnicodeEscapes(text: String): String =
        runCatching {
            // Example: backslash-u0041 becomes 'A', since hex 41 is 65; if the replacement throws,
            // the text comes back unchanged.
            unicodeEscapeRegex.replace(text) { match ->
                match.groupValues[1].toInt(16).toChar().toString()
            }
        }.getOrDefault(text)

    private companion object {
        private const val VENDOR_ID = "order_details"
        private const val GROUP_ID = "order_details"
    }
}
