/*
 * Exposes d_2.a.m() as a no-argument function returning a NetworkManager.
 */
package instabug.diagnostics

import com.instabug.library.networkv2.NetworkManager
import x11.d_2

/**
 * Supplies the [NetworkManager] instance.
 */
internal object NetworkManagerProvider : Function0<NetworkManager> {
    override fun invoke(): NetworkManager = d_2.a.m()
}
