/*
 * Defines the lifecycle and snapshot query for a network state source.
 */
package app.network

import android.content.Context
import app.network.info.NetworkInfo

interface NetworkMonitor {

    fun initialize(applicationContext: Context)

    fun shutdown(applicationContext: Context)

    fun getNetworkInfo(): NetworkInfo
}
