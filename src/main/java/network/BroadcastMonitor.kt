/*
 * Tracks connectivity on older Android versions by listening for connectivity broadcasts and
 * rechecking the active network on each one. Starting reports the current state at once and then
 * registers the receiver. Stopping unregisters it, so stop must follow start.
 */
package network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * NetworkMonitor for Android API < 24 (N)
 * it listens for CONNECTIVITY_ACTION broadcasts
 */
@Suppress("DEPRECATION")
internal class BroadcastMonitor(
    private val context: Context,
    connectivityManager: ConnectivityManager
) : NetworkMonitor(connectivityManager) {

    private val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    private val receiver = object : BroadcastReceiver() {

        // Broadcasts can repeat an unchanged state, so the callback runs only when the result
        // differs from the last reported value.
        override fun onReceive(context: Context, intent: Intent) {
            val networkConnected = isNetworkConnected()
            if (connected != networkConnected) {
                callback.invoke(networkConnected)
                connected = networkConnected
            }
        }
    }

    override fun startObserving(callback: (Boolean) -> Unit) {
        val isConnected = isNetworkConnected()
        this.callback = callback
        // initial result
        callback.invoke(isConnected)
        connected = isConnected

        // register to getting network updates
        context.registerReceiver(receiver, intentFilter)
    }

    override fun stopObserving() {
        context.unregisterReceiver(receiver)
        // Resetting to a no-op and false leaves the monitor ready for another start.
        callback = {}
        connected = false
    }
}
