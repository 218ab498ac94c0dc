/*
 * Defines the start and stop contract for connectivity monitors and holds the last reported state
 * and listener that both subclasses update. create picks the callback-based monitor on Android N
 * and later and the broadcast-based one below it.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

internal sealed class NetworkMonitor(
    protected val connectivityManager: ConnectivityManager
) {

    abstract fun startObserving(callback: (Boolean) -> Unit)

    abstract fun stopObserving()

    /**
     * A missing active network counts as disconnected.
     */
    protected fun isNetworkConnected() =
        connectivityManager.activeNetworkInfo?.isConnected == true

    protected var connected = false
    protected var callback: (Boolean) -> Unit = {}

    companion object {
        fun create(context: Context): NetworkMonitor {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NetworkCallbackMonitor(connectivityManager)
            } else {
                BroadcastMonitor(context, connectivityManager)
            }
        }
    }
}
