/*
 * Fetches the device's advertising ID as a one-value Single, replaces its underscores with
 * hyphens, and emits an empty string after logging any failure in the lookup or the mapping.
 */
package app.ads2

import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import android.app.Application
import app.mapping2.StringFlowProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import logging.HsLogger

class GoogleAdvertisingIdProvider(private val application: Application, private val hsLogger: HsLogger) : StringFlowProvider {

    override fun values(): Single<String> {
        return Single
                .fromCallable<String> {
                    // getAdvertisingIdInfo blocks, so it is wrapped in fromCallable and runs only
                    // once the Single is subscribed.
                    AdvertisingIdClient.getAdvertisingIdInfo(application.applicationContext).id
                }
                .map(NameNormalizer)
                .onErrorReturn {it ->
                    hsLogger.logError(it)
                    ""
                }
                // subscribes on the io scheduler
                .subscribeOn(Schedulers.io())
    }

    /**
     * Replaces every underscore with a hyphen; for example "a_b_c" becomes "a-b-c", and a string
     * without underscores comes back unchanged.
     */
    private object NameNormalizer : (String) -> String {

        override fun invoke(it: String): String {
            return it.replace("_".toRegex(), "-")
        }
    }
}
