package app.di3

import analytics.di.AnalyticsComponent
import analytics.events2.ActivityVisibilityListener
import analytics.events2.AnalyticsListener
import analytics.events2.NoOpActivityVisibilityListener
import android.content.Context
import android.os.Bundle
import app.logging4.Logger
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties

/**
 * The analytics component the application hands out: Braze events go to Braze, Adjust events to
 * Adjust, and the app's own events to the log (their collector is not part of this build).
 */
class AppAnalyticsComponent(private val context: Context) : AnalyticsComponent {

    private val tracker = object : AnalyticsListener {
        override fun trackEvent(eventName: String, params: Bundle) = Logger.logDebug("analytics %s %s", eventName, params)

        override fun trackBrazeEvent(eventName: String, properties: BrazeProperties?) =
            Braze.getInstance(context).logCustomEvent(eventName, properties)

        override fun trackAdjustEvent(adjustEvent: AdjustEvent) = Adjust.trackEvent(adjustEvent)
    }

    private val visibility = NoOpActivityVisibilityListener()

    override fun getTracker(): AnalyticsListener = tracker

    override fun getConfig(): ActivityVisibilityListener = visibility
}
