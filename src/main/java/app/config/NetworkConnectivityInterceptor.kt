package app.config

import android.content.Context
import android.net.ConnectivityManager
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.data.NetworkConnectionException
import zb1.d0_2
import zb1.w_2

/**
 * Fails fast with a localized error before the request continues when the device is offline.
 */
class NetworkConnectivityInterceptor(private val context: Context) : w_2 {

    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun intercept(chain: w_2.a_2): d0_2 {
        if (!isNetworkAvailable()) {
            throw NetworkConnectionException(context.getString(R.string.no_internet_connection_error))
        }
        return chain.a(chain.k())
    }

    /**
     * No active network counts as offline, the same as one that is not connected.
     */
    private fun isNetworkAvailable(): Boolean {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
