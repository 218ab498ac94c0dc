/*
 * Forwards only ON_RESUME to the onResume callback and ignores every other lifecycle event.
 */
package com.taltedex.adtechsdk.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ComposeLifecycleObserver : LifecycleEventObserver {
    /**
     * Must be assigned before the first resume, or reading it throws.
     */
    lateinit var onResume: () -> Unit

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_RESUME -> onResume.invoke()
            else -> {}
        }
    }
}
