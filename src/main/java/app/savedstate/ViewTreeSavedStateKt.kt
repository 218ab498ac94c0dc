/*
 * Stores a SavedStateOwner under the androidx view-tree saved-state tag. Lookup walks up through
 * View parents and returns the nearest tag value that is a SavedStateOwner.
 */
package app.savedstate

import android.view.View
import androidx.savedstate.R

fun View.findViewTreeSavedStateOwner(): SavedStateOwner? {
    return generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner }
        .firstOrNull()
}

fun View.setViewTreeSavedStateOwner(owner: SavedStateOwner) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
