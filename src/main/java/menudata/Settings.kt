package menudata

import app.checkout.model.MenuBundle
import app.checkout.model.MenuEntry
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The menu entry the user last opened, kept so that a menu intent can take the product page
 * straight to it. A bundle is identified by its first item; with no entry (or an empty bundle)
 * the item id is -1.
 */
@Singleton
class Settings @Inject constructor() {

    @Volatile
    private var selectedEntry: MenuEntry? = null

    fun setSelectedEntry(entry: MenuEntry?) {
        selectedEntry = entry
    }

    fun getSelectedEntry(): MenuEntry? = selectedEntry

    fun getDefaultItemId(): Int {
        val entry = selectedEntry ?: return NO_ITEM
        val id = if (entry is MenuBundle) entry.items?.firstOrNull()?.entryId else entry.entryId
        return id ?: NO_ITEM
    }

    companion object {
        const val NO_ITEM = -1
    }
}
