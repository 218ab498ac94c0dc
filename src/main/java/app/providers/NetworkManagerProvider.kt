/*
 * Each invocation constructs and returns a new NetworkManager instance.
 */
package app.providers

import com.instabug.library.networkv2.NetworkManager

object NetworkManagerProvider : () -> NetworkManager {

    override fun invoke(): NetworkManager = NetworkManager()
}
