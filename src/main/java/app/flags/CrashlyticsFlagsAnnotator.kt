/*
 * Copies up to 50 flag results into the error reporter as custom keys on a background coroutine,
 * and only while the annotator flag is on. Results are ordered newest modifiedDate first, and each
 * value is the variation text cut to 900 characters. Failures inside the coroutine go to the
 * reporter through an exception handler that skips cancellation.
 */
package app.flags

import featureflags.AppFeatureFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import errors.ErrorReporter

class CrashlyticsFlagsAnnotator(
    private val fwfHelper: RemoteFlags,
    private val errorReporter: ErrorReporter,
    private val dispatcherIO: CoroutineDispatcher
) {
    companion object {
        private const val MAX_CRASHLYTICS_ANNOTATION_COUNT = 50
    }

    private fun formatVariation(flag: Map.Entry<FwfFlag, FWFResult>): String {
        // A variation whose toString throws is recorded as a fixed error text, so one bad value
        // does not stop the whole batch.
        val variantString = kotlin.runCatching {
            flag.value.variation.toString()
        }.getOrDefault("Error while parsing variation")
        return variantString.take(900)
    }

    fun annotate() {
        if (!this.fwfHelper.flagGroupFive.isEnabled(AppFeatureFlag.CRASHLYTICS_FLAG_ANNOTATOR)) {
            return
        }
        GlobalScope.launch(dispatcherIO + scope) {
            // sortedByDescending is stable, so results that share a modifiedDate keep the
            // ascending key order from the first sort.
            fwfHelper.results.entries.asSequence()
                .sortedBy { it.key.key }
                .sortedByDescending { it.key.modifiedDate }
                .take(MAX_CRASHLYTICS_ANNOTATION_COUNT)
                .forEach {
                errorReporter.setCustomKey(
                    "flag:${it.key.key}",
                    value = formatVariation(it)
                )
            }
        }
    }

    private val scope = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellation exceptions are not reported.
            if (exception !is CancellationException) {
                errorReporter.report(exception)
            }
        }
    }
}
