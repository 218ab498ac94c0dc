/*
 * Tracks connectivity on Android N and later through a default-network callback, turning network
 * availability and loss into true and false reports. Starting records the callback and reports the
 * current state before registering, so the first system event is compared against that state.
 */
package network

import android.annotation.TargetApi
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build

@TargetApi(Build.VERSION_CODES.N)
internal class NetworkCallbackMonitor(connectivityManager: ConnectivityManager) :
    NetworkMonitor(connectivityManager) {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            // Reports only a change from disconnected, so a repeated onAvailable adds no duplicate
            // true.
            if (!connected) {
                callback(true)
                connected = true
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)

            if (connected) {
                callback(false)
                connected = false
            }
        }
    }

    override fun startObserving(callback: (Boolean) -> Unit) {
        this.callback = callback

        val isConnected = isNetworkConnected()
        callback.invoke(isConnected)
        connected = isConnected

        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun stopObserving() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        callback = {}
        connected = false
    }
}
