package util

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat

/**
 * Opens a full-screen photo from a thumbnail: when the thumbnail has a transition name the photo
 * screen grows out of it as a shared element, otherwise the screen simply starts.
 */
class PhotoViewerLauncher private constructor(private val activity: Activity) {

    fun show(intent: Intent, sharedView: View) {
        val transitionName = ViewCompat.getTransitionName(sharedView)
        if (transitionName.isNullOrEmpty()) {
            activity.startActivity(intent)
            return
        }
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, transitionName)
        activity.startActivity(intent, options.toBundle())
    }

    companion object {
        @JvmStatic
        fun getInstance(activity: Activity): PhotoViewerLauncher = PhotoViewerLauncher(activity)
    }
}
