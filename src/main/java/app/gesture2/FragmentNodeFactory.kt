/*
 * Builds a FragmentScreenNode for a fragment, with a ScreenRecord holding its id and class names.
 */
package app.gesture2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/** Single factory point for building FragmentScreenNode instances. */
internal object FragmentNodeFactory {
    fun createNode(fragment: Fragment, parent: FragmentHost): FragmentScreenNode {
        // The id is fragment.hashCode(), the key FragmentTreeCallbacks later looks the node up by.
        val record = ScreenRecord(
            fragment.hashCode(),
            fragment.javaClass.simpleName,
            fragment.javaClass.name
        )
        // Held weakly, the fragment stays collectable.
        return FragmentScreenNode(
            delegate = record,
            isDialog = fragment is DialogFragment,
            parent = parent,
            fragmentRef = WeakReference(fragment),
            fragmentManager = fragment.childFragmentManager
        )
    }
}
