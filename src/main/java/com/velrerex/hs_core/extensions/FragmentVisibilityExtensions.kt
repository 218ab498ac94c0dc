package com.velrerex.hs_core.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

/**
 * Commits this transaction once the given lifecycle has started (at once if it already has).
 */
fun FragmentTransaction.attachLifecycle(lifecycle: Lifecycle) = runOnStartOnce(lifecycle)

/**
 * True while the fragment is added and its view exists, so view work is safe.
 */
fun Fragment.isViewAvailable(): Boolean = isAdded && view != null && isFragmentActive()

/**
 * Shows or hides the fragment together with its container while its content is loaded or cleared.
 */
fun Fragment.setLoadingVisible(visible: Boolean) = setParentContainerVisible(visible)

/**
 * Shows or hides the pin widget fragment together with its container.
 */
fun Fragment.setPinVisible(visible: Boolean) = setParentContainerVisible(visible)
