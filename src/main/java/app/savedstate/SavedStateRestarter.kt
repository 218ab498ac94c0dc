package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

/**
 * Attaches, restores and saves the saved state of a [SavedStateOwner].
 */
class SavedStateRestarter private constructor(private val owner: SavedStateOwner) {

    private val savedStateRegistryController: SavedStateRegistry = SavedStateRegistry()

    val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController

    private var attached = false

    /**
     * Must run while the owner is still INITIALIZED, otherwise check throws IllegalStateException.
     */
    fun performAttach() {
        val lifecycle = owner.lifecycle

        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }

        // The Recreator observer is added to the lifecycle before the registry attaches to it.
        lifecycle.addObserver(Recreator(owner))
        savedStateRegistryController.performAttach(lifecycle)
        attached = true
    }

    fun performRestore(savedState: Bundle?) {
        // Restoring without an earlier performAttach call attaches here first.
        if (!attached) {
            performAttach()
        }

        val lifecycle = owner.lifecycle

        // Restore is rejected once the owner has reached STARTED or any later state.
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
