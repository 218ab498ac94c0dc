package app.ads2

import android.app.Application
import app.mapping2.StringFlowProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import logging.HsLogger
import z51.w_2

class GoogleAdvertisingIdProvider(private val application: Application, private val hsLogger: HsLogger) : StringFlowProvider {

    override fun values(): w_2<String> {
        return w_2
                .y<String> {
                    // getAdvertisingIdInfo blocks, so it must not run on the main thread. The
                    // scheduler set below handles this.
                    AdvertisingIdClient.getAdvertisingIdInfo(application.applicationContext).id
                }
                .C(NameNormalizer)
                .I {it ->
                    hsLogger.logError(it)
                    ""
                }
                // subscribes on the io scheduler
                .Q(y61.a_2.c())
    }

    /**
     * Replaces every underscore with a hyphen, e.g. "a_b_c" becomes "a-b-c".
     */
    private object NameNormalizer : (String) -> String {

        override fun invoke(it: String): String {
            return it.replace("_".toRegex(), "-")
        }
    }
}
