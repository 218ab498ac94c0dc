package app.gesture2

import androidx.fragment.app.FragmentManager

/**
 * A screen container whose children are the fragments of a FragmentManager, tracked through the
 * callbacks registered on it (both null for screens without fragments).
 */
interface FragmentHost : ScreenContainer {
    val fragmentManager: FragmentManager?
    val callbacks: FragmentManager.FragmentLifecycleCallbacks?
}
