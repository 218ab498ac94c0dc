/*
 * Fragment and dialog helpers that defer show and hide transactions until the fragment's lifecycle
 * starts, toggle the parent FragmentContainerView's clickability and visibility, and check whether
 * a fragment is still attached to a live activity. Calls chain downward: setParentContainerVisible
 * goes through setFragmentVisibility, which commits through runOnStartOnce.
 */
package com.velrerex.hs_core.extensions

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

// Waits for the lifecycle to reach ON_START, then stops observing and runs the transaction.
fun FragmentTransaction.runOnStartOnce(lifecycle: Lifecycle) {
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            // The observer removes itself before committing so the commit runs once. If the
            // lifecycle is already started, adding the observer delivers ON_START at once. If the
            // lifecycle never starts, nothing commits.
            lifecycle.removeObserver(this)
            commit()
        }
    })
}

fun Fragment.setParentContainerClickable(clickable: Boolean) {
    (requireView().parent as? FragmentContainerView)?.also {
        it.isClickable = clickable
    }
}

fun Fragment.isFragmentActive(): Boolean {
    return when {
        activity == null -> false
        // Checks run in order, so requireActivity is reached only after activity is known to be
        // non-null.
        requireActivity().isDestroyed -> false
        requireActivity().isFinishing -> false
        !this.isAdded -> false
        else -> true
    }
}

fun Fragment.setParentContainerVisible(visible: Boolean) {
    // The fragment transaction is deferred, but the container's visibility below changes
    // immediately.
    setFragmentVisibility(visible)
    (requireView().parent as? FragmentContainerView)?.also {
        it.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

fun Fragment.setFragmentVisibility(visible: Boolean) {
    // parentFragmentManager throws when the fragment is not attached, so an unadded fragment is
    // left alone.
    if (!isAdded) {
        return
    }

    val fragmentTrx = parentFragmentManager.beginTransaction()
    val actualFragmentTrx = if (visible) {
        fragmentTrx.show(this)
    } else {
        fragmentTrx.hide(this)
    }
    actualFragmentTrx.runOnStartOnce(lifecycle)
}

fun DialogFragment.showDialogIfNotShown(fragmentManager: FragmentManager, tag: String?) {
    // Showing only while the dialog is neither added nor visible keeps a second call from adding
    // it twice.
    if (!isAdded && !isVisible) {
        show(fragmentManager, tag)
    }
}
