/*
 * Receives an event name and a bundle, such as the pair from ShopClickEvent.build.
 */
package app.tracking2

import android.os.Bundle

interface TrackingCallback {
    fun track(key: String, bundle: Bundle)
}
