/*
 * Receives filter options as they are added or removed, and a request to clear all items.
 */
package app.feedback.ui

import filters.FilterOption

interface ItemActionListener {
    fun onItemAdded(newFilterOption: FilterOption)

    fun onItemRemoved(filterOptionToBeDeleted: FilterOption)

    fun onClearItems()
}
