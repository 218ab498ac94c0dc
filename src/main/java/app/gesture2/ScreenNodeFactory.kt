package app.gesture2

import android.app.Activity
import androidx.fragment.app.FragmentActivity

/**
 * Builds the screen node for an activity, keyed by its hashCode.
 */
internal object ScreenNodeFactory {
  fun createNode(activity: Activity): DelegatingScreenNode {
    val id = activity.hashCode()
    val className = activity.javaClass.simpleName
    val fullName = activity.javaClass.name
    val record =
        ScreenRecord(
            id = id,
            simpleClassName = className,
            fullClassName = fullName,
        )
    // Only a FragmentActivity yields a fragment manager. Otherwise it is null, so
    // FragmentCallbacks registers nothing for the node.
    val activityFragment = (activity as? FragmentActivity)?.supportFragmentManager
    return DelegatingScreenNode(
        delegate = record,
        fragmentManager = activityFragment,
    )
  }
}
