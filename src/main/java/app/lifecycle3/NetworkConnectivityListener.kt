/*
 * Reacts to app foreground and background events with network status notices, and ignores resume
 * and pause.
 */
package app.lifecycle3

import android.content.Context
import app.network.NetworkMonitor
import connectivity.NetworkInfo2
import reporting.NetworkStatusNotifier
import java.lang.ref.WeakReference

class NetworkConnectivityListener(
    private val networkInfoProvider: NetworkMonitor,
    appContext: Context,
) : ForegroundTracker.ForegroundCallback {
    /**
     * Held weakly, so once the context has been collected both handlers skip notifying.
     */
    private val appContextRef: WeakReference<Context> = WeakReference(appContext)
    override fun onAppForeground() {
        val context = appContextRef.get()
        context?.let { NetworkStatusNotifier.handleAppForeground(it) }
    }

    override fun onAppBackground() {
        // Only the not-connected state triggers the offline notice; any other state does nothing.
        if (networkInfoProvider.getNetworkInfo().getNetworkState() == NetworkInfo2.NetworkState.NETWORK_NOT_CONNECTED) {
            appContextRef.get()?.also {
                NetworkStatusNotifier.handleOfflineBackground(it)
            }
        }
    }

    override fun onAppResumed() {
        // no-op
    }

    override fun onAppPaused() {
        // no-op
    }
}
