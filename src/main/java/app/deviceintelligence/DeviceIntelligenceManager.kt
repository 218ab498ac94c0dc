/*
 * Runs the two device-intelligence managers once the remote flags are available. initialize and
 * refresh each wait for the flags helper from the flags manager, then call Shield first and
 * Alvotia second with the same flags. Each manager decides from those flags whether it acts. Both
 * public methods subscribe on the io scheduler and return at once, with no result.
 */
package app.deviceintelligence

import app.flags.FwfFlagsManager
import com.velrerex.android.web.v6.application.appstartups.deviceintelligencesdks.DeviceIntelligenceException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import errors.ErrorReporter

/**
 * Starts and refreshes the Shield and Alvotia managers once remote flags are loaded; failures are
 * reported, never rethrown.
 */
class DeviceIntelligenceManager(
    private val shieldSDKManager: ShieldSDKManager,
    private val alvotiaSDKManager: AlvotiaSDKManager,
    private val fwfManager: FwfFlagsManager,
    private val errorReporter: ErrorReporter,
) {

    fun initialize() {
        // Single.fromPublisher needs exactly one item. An empty source signals
        // NoSuchElementException and more than one item signals IndexOutOfBoundsException; both go
        // to the error handler below, and no SDK is started.
        Single.fromPublisher(fwfManager
            .getInitializedHelper().toFlowable())
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                { throwable ->
                    errorReporter.reportExceptionHandled(
                        DeviceIntelligenceException(
                            message = "Failed to initialize DeviceIntelligence",
                            cause = throwable
                        )
                    )
                },
                { fwfFlags ->
                    try {
                        // Each SDK has its own try block so a Shield failure still lets Alvotia
                        // initialize, and vice versa.
                        shieldSDKManager.initialize(fwfFlags)
                    } catch (e: Throwable) {
                        // The Shield-specific message lets this failure be told apart from an
                        // Alvotia one in reports.
                        errorReporter.reportExceptionHandled(
                            DeviceIntelligenceException(
                                message = "Failed to initialize shield",
                                cause = e
                            )
                        )
                    }
                    try {
                        // Runs even when Shield threw above; when the Alvotia flag is off it
                        // returns without doing anything.
                        alvotiaSDKManager.initialize(fwfFlags)
                    } catch (e: Throwable) {
                        errorReporter.reportExceptionHandled(
                            DeviceIntelligenceException(
                                message = "Failed to initialize alvotiaSDKManager",
                                cause = e
                            )
                        )
                    }
                }
            )
    }

    fun refresh() {
        // Waits for the same helper as initialize and fails the same way when the source emits no
        // item.
        Single.fromPublisher(fwfManager
            .getInitializedHelper().toFlowable())
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                { throwable ->
                    errorReporter.reportExceptionHandled(
                        DeviceIntelligenceException(
                            message = "Failed to refresh DeviceIntelligence",
                            cause = throwable
                        )
                    )
                },
                { fwfFlags ->
                    try {
                        // Does nothing unless initialize already built the Shield instance, since
                        // ShieldSDKManager.refresh returns while that instance is null.
                        shieldSDKManager.refresh(fwfFlags)
                    } catch (e: Throwable) {
                        errorReporter.reportExceptionHandled(
                            DeviceIntelligenceException(
                                message = "Failed to refresh shield",
                                cause = e
                            )
                        )
                    }
                    try {
                        // Needs no earlier initialize call, and it fetches and posts the
                        // installation id again each time.
                        alvotiaSDKManager.refresh(fwfFlags)
                    } catch (e: Throwable) {
                        errorReporter.reportExceptionHandled(
                            DeviceIntelligenceException(
                                message = "Failed to refresh alvotiaSDKManager",
                                cause = e
                            )
                        )
                    }
                }
            )
    }
}
