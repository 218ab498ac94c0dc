/*
 * Detects when the rating dialog activity opens and closes and measures how long it stayed on
 * screen. On API 30 and later it also measures how long the keyboard was shown, then publishes the
 * result as a RatingDataEvent. Screen callbacks take their timestamps at once, hop to the
 * ThreadUtils executor to check that the feature and session are enabled, and then write state on
 * sessionExecutor. The close path reports and then resets, so each open/close pair yields at most
 * one event.
 */
package app.ratingdialog

import android.annotation.SuppressLint
import android.app.Activity
import app.config2.RatingDialogDetectionConfigs
import app.config2.SessionConfigurations
import app.executor.ThreadUtils
import app.lifecycle2.RatingDataPublisher
import app.process.SessionDataProvider
import app.state.FeatureFlags
import errors.ErrorMessages
import java.util.concurrent.Executor
import session2.RatingDataEvent
import app.logging4.Logger
import util.SdkInfo

internal class RatingDialogDetection(
    private val sessionExecutor: Executor,
    private val sessionDataProvider: SessionDataProvider,
    private val keyboardDurationDetector: KeyboardDurationDetector,
    private val ratingDialogDetectionConfigs: RatingDialogDetectionConfigs,
    private val sessionConfigurations: SessionConfigurations
) : ComponentRegistry {
    private var dialogStartMicros: Long? = null
    private var dialogEndMicros: Long? = null
    private var endTimestampMicros: Long? = null

    @SuppressLint("NewApi")
    private fun resetState() {
        // The keyboard detector is only started on API 30+, so it is only reset there.
        if (SdkInfo.sdkVersion() >= 30) {
            keyboardDurationDetector.reset()
        }
        dialogStartMicros = null
        dialogEndMicros = null
        endTimestampMicros = null
    }

    private fun isPositive(value: Long?): Boolean {
        return value != null && value > 0
    }

    private fun isEnabled(): Boolean {
        return ratingDialogDetectionConfigs.isEnabled() &&
            sessionConfigurations.isSessionEnabled()
    }

    override fun onScreenClosed(name: String?) {
        // Both clocks are read before filtering or dispatch, so queue delays do not stretch the
        // window. The first is monotonic microseconds for the duration; the second is wall-clock
        // microseconds for the end timestamp.
        val dialogEnd = System.nanoTime() / 1_000
        val endTimestamp = System.currentTimeMillis() * 1_000

        if (!isPlayCoreDialog(name)) return

        dispatchTask {
            sessionExecutor.execute {
                try {
                    dialogEndMicros = dialogEnd
                    endTimestampMicros = endTimestamp
                    // Reporting must come before resetState, which clears the timestamps and the
                    // keyboard total that reporting reads.
                    reportRatingDialogData()
                    resetState()
                } catch (e: Throwable) {
                    val message = ErrorMessages.format("Error while ending RatingDialogDetection ", e)
                    FeatureFlags.reportNonFatal(e, message)
                    Logger.logError("IBG-Core", message, e)
                }
            }
        }
    }

    @SuppressLint("NewApi")
    override fun onActivityStarted(activity: Activity) {
        // Runs for every started activity; initOnActivity filters by class name.
        sessionExecutor.execute {
            initOnActivity(activity)
        }
    }

    override fun onScreenOpened(name: String?) {
        val dialogStart = System.nanoTime() / 1_000
        if (!isPlayCoreDialog(name)) return
        dispatchTask {
            sessionExecutor.execute {
                dialogStartMicros = dialogStart
            }
        }
    }

    /**
     * Surrounding whitespace in the name is tolerated; a null name never matches.
     */
    private fun isPlayCoreDialog(screen: String?) =
        screen?.trim() == "PlayCoreDialogWrapperActivity"

    // only reviews shown through the Play Store dialog with a valid start/end window count
    private fun isRatingDialogEligible(): Boolean {
        // Example: a start of 5_000_000 and an end of 7_500_000 pass and give a 2_500_000 µs
        // dialog. An end at or before the start, or any missing or zero timestamp, drops the
        // report.
        return sessionDataProvider.installerPackageName().trim() == "com.android.vending" &&
            isPositive(dialogStartMicros) &&
            isPositive(dialogEndMicros) &&
            isPositive(endTimestampMicros) &&
            (dialogEndMicros ?: 0) > (dialogStartMicros ?: 0)
    }

    @SuppressLint("NewApi")
    private fun reportRatingDialogData() {
        // Computed before the eligibility check; the ?: 0 fallbacks only affect values that the
        // check then rejects.
        val dialogDuration = (dialogEndMicros ?: 0) - (dialogStartMicros ?: 0)
        val endTimestamp = endTimestampMicros ?: 0

        if (isRatingDialogEligible()) {
            val data = RatingDialogData(
                endTimeStampMicros = endTimestamp,
                dialogDurationMicros = dialogDuration,
                keyboardDurationMicros = if (SdkInfo.sdkVersion() >= 30) {
                    keyboardDurationDetector.durationMicros
                } else {
                    0L
                }
            )
            RatingDataPublisher.publish(RatingDataEvent(data), true)
        }
    }

    private fun dispatchTask(task: () -> Unit) {
        ThreadUtils.execute(TASK_NAME) {
            runIfEnabled(task)
        }
    }

    /**
     * The enabled state is checked when the task runs on the ThreadUtils executor, not when the
     * screen callback fires.
     */
    private fun runIfEnabled(task: () -> Unit) {
        if (isEnabled()) {
            task()
        }
    }

    private fun initOnActivity(activity: Activity) {
        // Matches on the activity's simple class name, against the same dialog name the screen
        // callbacks use.
        if (!isPlayCoreDialog(activity::class.simpleName)) return

        dispatchKeyboardInit {
            try {
                if (SdkInfo.sdkVersion() >= 30) {
                    keyboardDurationDetector.start(activity)
                } else {
                    Logger.log("IBG-Core", "Skipping keyboard duration detection")
                }
            } catch (e: Throwable) {
                val message = ErrorMessages.format("Error while initializing RatingDialogDetection ", e)
                FeatureFlags.reportNonFatal(e, message)
                Logger.logError("IBG-Core", message, e)
            }
        }
    }

    private fun dispatchKeyboardInit(task: () -> Unit) {
        ThreadUtils.execute(TASK_NAME) {
            postIfEnabled(task)
        }
    }

    private fun postIfEnabled(task: () -> Unit) {
        if (isEnabled()) {
            // The detector start is handed to ThreadUtils.post only after the enabled check passes
            // on the ThreadUtils executor.
            ThreadUtils.post {
                task()
            }
        }
    }

    companion object {
        private const val TASK_NAME = "RATING_DIALOG_EXECUTOR"
    }
}
