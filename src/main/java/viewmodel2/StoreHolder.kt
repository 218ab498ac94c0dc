/*
 * Pairs a ViewModelStore with an optional saved-state owner; create reads the store from any
 * ViewModelStoreOwner when it is called.
 */
package viewmodel2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.savedstate.SavedStateOwner

class StoreHolder(val store: ViewModelStore, val stateRegistry: SavedStateOwner?) {
    companion object {
        fun create(storeOwner: ViewModelStoreOwner, stateRegistry: SavedStateOwner?): StoreHolder {
            return StoreHolder(storeOwner.viewModelStore, stateRegistry)
        }
    }
}
