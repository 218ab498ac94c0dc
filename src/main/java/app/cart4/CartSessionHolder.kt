package app.cart4

import com.velrerex.ixsavia.data.ixsavia.model.CartResponseProduct

/**
 * The outcome of the last cart sync with the server: the lines the server returned, or a failure.
 * Before the first sync [isSynced] is false and [syncedItems] is empty.
 */
class CartSessionHolder {
    @Volatile
    var syncedItems: List<CartResponseProduct> = emptyList()
        private set

    @Volatile
    var isSynced: Boolean = false
        private set

    fun onSynced(items: List<CartResponseProduct>) {
        syncedItems = items
        isSynced = true
    }

    fun onSyncFailed() {
        isSynced = false
    }
}
