/*
 * Wraps an androidx SavedStateRegistryController around a SavedStateOwner and exposes its attach,
 * restore and save steps. The controller sees the owner through an adapter whose getters forward
 * to the owner's lifecycle and registry on every access. Attach must run while the owner is
 * INITIALIZED, and restore must run before the owner reaches STARTED. Restore attaches first if
 * that has not happened yet.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Attaches, restores and saves the saved state of a [SavedStateOwner].
 */
class SavedStateRestarter private constructor(private val owner: SavedStateOwner) {

    /** The owner as the library's controller sees it: the same lifecycle and registry. */
    private val registryOwner = object : SavedStateRegistryOwner {
        override val lifecycle: Lifecycle
            get() = owner.lifecycle

        override val savedStateRegistry: SavedStateRegistry
            get() = owner.savedStateRegistry
    }

    private val savedStateRegistryController: SavedStateRegistryController =
        SavedStateRegistryController.create(registryOwner)

    val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry

    /**
     * Set once performAttach passes its check, so performRestore attaches only when no earlier
     * attach has happened.
     */
    private var attached = false

    fun performAttach() {
        val lifecycle = owner.lifecycle

        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }

        // The controller adds the Recreator observer to the lifecycle, then attaches the registry to it.
        savedStateRegistryController.performAttach()
        attached = true
    }

    fun performRestore(savedState: Bundle?) {
        // If the owner is already CREATED when this first attach runs, the check in performAttach
        // throws IllegalStateException.
        if (!attached) {
            performAttach()
        }

        val lifecycle = owner.lifecycle

        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.currentState}"
        }

        savedStateRegistryController.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        savedStateRegistryController.performSave(outBundle)
    }

    companion object {

        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateRestarter {
            return SavedStateRestarter(owner)
        }
    }

}
