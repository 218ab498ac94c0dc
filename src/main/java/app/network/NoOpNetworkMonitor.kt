/*
 * Ignores both lifecycle calls and answers every query with a newly constructed default
 * NetworkInfo.
 */
package app.network

import android.content.Context
import app.network.info.NetworkInfo

class NoOpNetworkMonitor : NetworkMonitor {
    override fun initialize(applicationContext: Context) {}

    override fun shutdown(applicationContext: Context) {}

    override fun getNetworkInfo(): NetworkInfo = NetworkInfo()
}
