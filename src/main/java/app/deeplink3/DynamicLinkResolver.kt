/*
 * Looks up a pending dynamic link from the activity's launching intent, acting as an
 * ActivityLauncher. The lookup is asynchronous. On success, the link is mapped into an intent for
 * the callback. Both the success and failure listeners end by calling the guard's onComplete, so
 * the caller learns the lookup is finished either way.
 */
package app.deeplink3

import android.app.Activity
import android.content.Intent

import app.dynamiclinks.DynamicLinks

import intent.bundle.IntentBundleMapper

import launch.flow.ActivityLauncher

import logging.HsLogger

class DynamicLinkResolver(
    private val firebaseDynamicLinks: DynamicLinks,
    private val hsLogger: HsLogger
) : ActivityLauncher {

    override fun launch(
        activity: Activity,
        deepLinks: IntentBundleMapper,
        preferences: ActivityLauncher.LaunchGuard,
        extras: ActivityLauncher.LaunchCallback,
    ) {
        // Only a success with a non-null link while isCancelled is false passes a mapped intent to
        // the callback.
        firebaseDynamicLinks
            .getDynamicLink(activity.intent)
            .addOnSuccessListener(activity) { pendingDynamicLinkData ->
                if ((pendingDynamicLinkData != null) && !preferences.isCancelled()) {
                    // A bare intent carrying only the link as its data URI is what the mapper
                    // receives.
                    val intent = Intent().apply { data = pendingDynamicLinkData.link }
                    extras.onResultReceived(deepLinks.map(intent))
                }

                // Runs even when no link came back or the guard was cancelled, so every success
                // completes the guard.
                preferences.onComplete()
            }
            .addOnFailureListener(activity) { e ->
                hsLogger.logError(e)
                preferences.onComplete()
            }
    }
}
