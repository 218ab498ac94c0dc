/*
 * Contract for acting on a deeplink action with its extras.
 */
package app.pickup.nordavo

import android.content.Context
import android.os.Bundle

interface DeeplinkHandler {
    fun handle(context: Context, action: String, extras: Bundle)
}
