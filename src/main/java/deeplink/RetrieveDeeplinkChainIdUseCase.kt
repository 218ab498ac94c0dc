/*
 * Extracts a chain id from a deeplink's query: s=c reads v, s=l with vt=local_shop reads sid, and
 * anything else gives null.
 */
package deeplink

import android.net.Uri

class RetrieveDeeplinkChainIdUseCase: (String) -> String? {
    override fun invoke(deeplink: String): String? {
        val uri = Uri.parse(deeplink)
        return when {
            uri.getQueryParameter("s") == "c" -> uri.getQueryParameter("v")
            uri.getQueryParameter("s") == "l" && uri.getQueryParameter("vt") == "local_shop" -> uri.getQueryParameter("sid")
            else -> null
        }
    }
}
