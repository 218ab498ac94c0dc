package app.savedstate

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * Defines an object that has a [SavedStateRegistry] facility.
 */
interface SavedStateOwner : LifecycleOwner {

    /**
     * The [SavedStateRegistry] owned by this SavedStateOwner.
     *
     * @return The [SavedStateRegistry] owned by this SavedStateOwner.
     */
    val savedStateRegistry: SavedStateRegistry
}
