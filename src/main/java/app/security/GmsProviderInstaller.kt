/*
 * Installs the security provider on an io thread when provide is subscribed, logging any failure.
 */
package app.security

import android.app.Application
import app.pickup.provider.ConfigProvider
import com.google.android.gms.security.ProviderInstaller
import logging.HsLogger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
/**
 * Installs the Play Services security provider in the background and logs any failure.
 */
internal class GmsProviderInstaller(
    private val application: Application,
    private val hsLogger: HsLogger
) : ConfigProvider {
    override fun provide(): Completable {
        // The work starts only on subscription; installIfNeeded blocks, so it runs on the io
        // scheduler.
        return Completable.fromCallable(::installProvider).subscribeOn(Schedulers.io())
    }

    /**
     * Failures are caught and logged here, so the Completable from provide completes without error
     * even when installation fails.
     */
    private fun installProvider(): Result<Unit>? {
        return kotlin.runCatching {
            ProviderInstaller.installIfNeeded(application.applicationContext)
        }.onFailure {
            hsLogger.logError(it)
        }
    }
}
