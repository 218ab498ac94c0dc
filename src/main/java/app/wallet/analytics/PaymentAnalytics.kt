package app.wallet.analytics

import android.os.Bundle
import tracking.AnalyticsScreen
import events.AnalyticsEvent
import events.HungerEvent as GenericEventInterface
import java.util.Locale

/**
 * Builds analytics event [Bundle]s and sends the events through [GenericEventInterface].
 */
class PaymentAnalytics(
    private val genericEventInterface : GenericEventInterface
) {

    private fun buildEventBundle(
        screenType: String?,
        screenName: String?,
        eventOrigin: String?,
        errorMessage: String?
    ): Bundle {
        return Bundle().apply {
            putString(ANALYTICS_EVENT_SCREEN_TYPE, screenType)
            putString(ANALYTICS_EVENT_SCREEN_NAME, screenName)
            putString(ANALYTICS_EVENT_ORIGIN, eventOrigin)
            // Only a non-empty error message is stored. Screen type, screen name and origin are
            // put even when null.
            if (errorMessage.isNullOrEmpty().not()) putString(ANALYTICS_EVENT_ERROR_MESSAGE, errorMessage)
        }
    }

    /**
     * Every event goes out with tracking enabled; callers cannot turn it off.
     */
    fun trackEvent(
        eventName: String,
        screenType: String?,
        screenName: String?,
        eventOrigin: String?,
        errorMessage: String?
    ) = genericEventInterface.trackEvent(
        AnalyticsEvent(
            name = eventName,
            params = buildEventBundle(screenType, screenName, eventOrigin, errorMessage)
        ), enabled = true
    )

    /**
     * Screen type and screen name are both the lowercased WALLET_TRANSACTIONS name, lowercased
     * the same way whatever the device's locale.
     */
    fun trackWalletShown(origin: String) = trackEvent(
        eventName = ANALYTICS_EVENT_WALLET_SHOWN,
        screenType = AnalyticsScreen.WALLET_TRANSACTIONS.name.lowercase(Locale.ROOT),
        screenName = AnalyticsScreen.WALLET_TRANSACTIONS.name.lowercase(Locale.ROOT),
        eventOrigin = origin,
        errorMessage = null
    )

    companion object {
        // Bundle keys read by whoever consumes the event params.
        const val ANALYTICS_EVENT_SCREEN_TYPE: String = "screenType"
        const val ANALYTICS_EVENT_SCREEN_NAME: String = "screenName"
        const val ANALYTICS_EVENT_ORIGIN: String = "eventOrigin"
        const val ANALYTICS_EVENT_ERROR_MESSAGE: String = "errorMessage"
        private const val ANALYTICS_EVENT_WALLET_SHOWN: String = "wallet_shown"
    }
}
