/*
 * Sets out how an activity is launched from an IntentBundleMapper, with a LaunchGuard offering
 * cancellation and completion hooks and a callback that receives a result Bundle.
 */
package launch.flow

import android.app.Activity
import android.os.Bundle
import intent.bundle.IntentBundleMapper

interface ActivityLauncher {
    fun interface LaunchCallback {
        fun onResultReceived(data: Bundle)
    }

    interface LaunchGuard {
        fun isCancelled(): Boolean
        fun onComplete()
    }

    fun launch(
        activity: Activity,
        builder: IntentBundleMapper,
        guard: LaunchGuard,
        onResult: LaunchCallback
    )
}
