/*
 * Stops outgoing OkHttp requests before they reach the network when the device reports no
 * connected active network. It turns that state into a NetworkConnectionException with a localized
 * message.
 */
package app.config

import okhttp3.Interceptor
import okhttp3.Response
import android.content.Context
import android.net.ConnectivityManager
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.data.NetworkConnectionException

class NetworkConnectivityInterceptor(private val context: Context) : Interceptor {

    /**
     * Looked up lazily on first use, so the system service is fetched once per interceptor.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isNetworkAvailable()) {
            throw NetworkConnectionException(context.getString(R.string.no_internet_connection_error))
        }
        return chain.proceed(chain.request())
    }

    private fun isNetworkAvailable(): Boolean {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
