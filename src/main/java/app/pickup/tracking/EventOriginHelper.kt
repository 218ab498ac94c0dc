/*
 * Stores and reads an event origin string as an Intent extra under one fixed key, so the code that
 * starts an activity can pass on where the user came from.
 */
package app.pickup.tracking

import android.app.Activity
import android.content.Intent

object EventOriginHelper {
    private const val KEY_EVENT_ORIGIN = "event_origin"

    @JvmStatic
    fun withEventOrigin(intent: Intent, eventOrigin: String?): Intent {
        return intent.putExtra(KEY_EVENT_ORIGIN, eventOrigin)
    }

    fun Intent.putEventOrigin(eventOrigin: String?): Intent {
        return withEventOrigin(this, eventOrigin)
    }

    @JvmStatic
    fun readEventOrigin(intent: Intent): String {
        // Returns "home" when the extra was never set or was stored as null.
        return intent.getStringExtra(KEY_EVENT_ORIGIN) ?: "home"
    }

    fun Activity.activityEventOrigin(): String {
        return readEventOrigin(intent)
    }
}
