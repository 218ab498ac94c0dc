/*
 * Decides whether to show the Play in-app review and drives it. maybeRequestReview checks a remote
 * flag and compares a stored counter with a remote threshold. If both pass, requestReview asks
 * Play for a ReviewInfo, and launchReviewFlow shows the flow once that request succeeds. When the
 * flow completes, onReviewFlowFinished increments the counter.
 */
package app.config5

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import app.flags.RemoteFlags
import preferences.AppPreference

object ReviewHelper {

    private fun requestReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            launchReviewFlow(manager, activity, task)
        }
    }

    private fun launchReviewFlow(
        manager: ReviewManager,
        activity: Activity,
        task: Task<*>
    ) {
        // A failed request is dropped silently: no flow is shown and the counter is not
        // incremented.
        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = task.result as ReviewInfo
            val flow = manager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener {
                // The counter goes up on any completion of the flow, because onReviewFlowFinished
                // ignores the task's outcome.
                onReviewFlowFinished(activity, it)
            }
        }
    }

    private fun onReviewFlowFinished(activity: Activity, task: Task<Void>) {
        AppPreference.getInstance(activity).reviewCounter.increment()
    }

    fun maybeRequestReview(activity: Activity) {
        val allowInAppReview = RemoteFlags.getInstance().allowInAppReview
        // Example: with a threshold of 3, a counter of 3 or more allows the request; with the flag
        // off nothing happens at all.
        val canRequestReview = allowInAppReview &&
            AppPreference.getInstance(activity).reviewCounter.count >= RemoteFlags.getInstance().inAppReviewOrderReviewedNumber
        if (canRequestReview) {
            requestReview(activity)
        }
    }
}
