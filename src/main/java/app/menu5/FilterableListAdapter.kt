/*
 * Provides a list adapter whose Android Filter narrows a snapshot of the starting data to menu
 * entries that match a search text. filterItems asks matchItem about each element, and matchItem
 * asks matchesAnyValue about the entry's three names. The filtered list then replaces the
 * adapter's items and the list is refreshed.
 */
package app.menu5

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import app.ui.base.BaseListAdapter
import app.checkout.model.MenuEntry
import java.util.Locale

abstract class FilterableListAdapter(
    context: Context,
    data: List<Any?>
) : BaseListAdapter(context, data), Filterable {
    private val items: List<Any?>
    private val originalItems: ArrayList<Any?>
    /**
     * A blank or whitespace-only term returns an empty list, not the full data. Otherwise the
     * matching elements keep their original order.
     */
    private fun filterItems(list: List<Any?>, searchTerm: String): List<Any> {
        if (searchTerm.trim { it <= ' ' }.isEmpty()) {
            return emptyList()
        }
        val result: MutableList<Any> = ArrayList()
        for (item in list) {
            val filteredItem = matchItem(item, searchTerm)
            if (filteredItem != null) {
                result.add(filteredItem)
            }
        }
        return result
    }

    /**
     * Only MenuEntry elements can match, so strings and every other element type are dropped from
     * filtered results.
     */
    private fun matchItem(item: Any?, filter: String): MenuEntry? {
        if (item is MenuEntry) {
            if (matchesAnyValue(filter, item.name, item.nameEn, item.nameAr)) {
                return item
            }
        }
        return null
    }

    /**
     * Both sides are lowercased and trimmed, then a substring test is made, and null values are
     * skipped. Example: the query " Bur " becomes "bur", which is contained in "cheeseburger".
     */
    private fun matchesAnyValue(searchString: String, vararg values: String?): Boolean {
        val query = searchString.lowercase(
            Locale.ROOT
        ).trim { it <= ' ' }
        for (value in values) {
            if ((value
                    ?: continue).lowercase(Locale.ROOT).trim { it <= ' ' }.contains(query)
            ) {
                return true
            }
        }
        return false
    }

    init {
        items =
            data
        // This is a separate copy, so each query filters the full starting data and never the
        // previous result.
        originalItems = ArrayList(data)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val results = FilterResults()
                results.values = filterItems(originalItems, charSequence.toString())
                return results
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                setItems(filterResults.values as List<Any?>)
                notifyDataSetChanged()
            }
        }
    }
}
