/*
 * Forwards each event name and bundle unchanged to Firebase Analytics, fetching the instance for
 * the stored context on every call.
 */
package app.tracking3

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.AnalyticsLogger

class FirebaseEventLogger(private val context: Context) : AnalyticsLogger {
    override fun logEvent(eventName: String, bundle: Bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
    }
}
