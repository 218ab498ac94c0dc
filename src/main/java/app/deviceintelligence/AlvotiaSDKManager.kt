/*
 * Reports this device's Alvotia installation id to the fraud API, but only while the remote
 * Alvotia flag is on. initialize starts the SDK and then runs refresh. refresh starts the SDK
 * again, attaches the account id for a logged-in user, fetches the installation id through a
 * callback wrapped in a Single, and posts it. The chain is subscribed on the io scheduler. Any
 * failure, from the SDK fetch or the network call, goes to the error reporter and not to the
 * caller.
 */
package app.deviceintelligence

import android.app.Application
import app.flags.RemoteFlags
import com.alvotia.Alvotia
import featureflags.AppFeatureFlag
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.factory4.NetworkComponentProvider
import app.factory4.getFraudApi
import preferences.AppPreference
import errors.ErrorReporter

class AlvotiaSDKManager(
    private val application: Application,
    private val appPreference: AppPreference,
    private val networkComponentProvider: NetworkComponentProvider,
    private val errorReporter: ErrorReporter,
) {

    fun initialize(fwfHelper: RemoteFlags) {
        // With the flag off, nothing is started, fetched or sent.
        if (!fwfHelper.isAlvotiaEnabled()) return

        Alvotia.init(application)
        refresh(fwfHelper)
    }

    fun refresh(
        fwfHelper: RemoteFlags,
    ) {
        if (!fwfHelper.isAlvotiaEnabled()) return

        // Alvotia.init runs again here, so refresh also works when initialize was never called.
        Single
            .create<String> { emitter ->
                Alvotia.init(application)
                if (appPreference.isAccountIdFeatureEnabled()) {
                    Alvotia.setAccountId(appPreference.userId.toString())
                }
                // The callback's result becomes the Single's value or error; a failed fetch puts
                // the SDK's result text into the exception message.
                Alvotia.fetchInstallationId { result ->
                    if (result.isSuccessful())
                        emitter.onSuccess(result.result)
                    else
                        emitter.onError(IllegalStateException("result: " + result.result))
                }
            }
            .flatMapCompletable {
                sendInstallationId(it)
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = errorReporter::reportExceptionHandled)
    }

    private fun sendInstallationId(installationId: String) =
        networkComponentProvider
            .getFraudApi()
            .deviceIntelligenceAlvotia(installationId)
            .subscribeOn(Schedulers.io())

    private fun RemoteFlags.isAlvotiaEnabled(): Boolean =
        flagGroupFive.getBooleanFlag(
            AppFeatureFlag.ALVOTIA_SDK
        )

    private fun AppPreference.isAccountIdFeatureEnabled() =
        isLoggedIn

}
