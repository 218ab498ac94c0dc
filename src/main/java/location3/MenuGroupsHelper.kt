package location3

import app.checkout.model.MenuBundle
import app.checkout.model.MenuCategory
import app.checkout.model.MenuEntry
import app.checkout.model.MenuItem2

/**
 * Flattens a branch menu into the rows of the menu list and maps list rows back to menu tabs.
 *
 * The list built by [buildMenuItems] holds, for each category in order, the category name (a
 * String header row) followed by its sorted entries; the header positions are remembered so a
 * header row's position can be turned back into its tab index with [getTabIndex].
 */
class MenuGroupsHelper {

    private var headerPositions: List<Int> = emptyList()

    /**
     * Builds the menu rows: one header per category (its name, "" when it has none), then the
     * category's bundles and standalone items sorted by weight. A null list gives no rows.
     */
    fun buildMenuItems(menuGroups: List<MenuCategory>?): MutableList<Any> {
        val rows = mutableListOf<Any>()
        val headers = mutableListOf<Int>()
        menuGroups.orEmpty().forEach { category ->
            headers.add(rows.size)
            rows.add(category.name.orEmpty())
            rows.addAll(category.sortedEntries)
        }
        headerPositions = headers
        return rows
    }

    /**
     * The tab of the category that the row at [rowPosition] belongs to: the last category whose
     * header is at or before that row. Rows before the first header, or any row before a menu
     * was built, give tab 0.
     */
    fun getTabIndex(rowPosition: Int): Int {
        val index = headerPositions.indexOfLast { it <= rowPosition }
        return if (index < 0) 0 else index
    }

    /**
     * The item a menu entry stands for: the entry itself for an item, the first item of a
     * bundle, or null for a bundle without items or any other entry.
     */
    fun menuItemOf(entry: MenuEntry): MenuItem2? = when (entry) {
        is MenuItem2 -> entry
        is MenuBundle -> entry.items?.firstOrNull()
        else -> null
    }

    /**
     * The item shown for a bundle row: its first item. The bundle must hold at least one item.
     */
    fun toMenuItem(bundle: MenuBundle): MenuItem2 =
        bundle.items?.firstOrNull()
            ?: throw IllegalArgumentException("Bundle ${bundle.entryId} has no items")
}
