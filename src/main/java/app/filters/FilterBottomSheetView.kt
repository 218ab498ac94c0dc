/*
 * Contract for a bottom sheet of filter options: it takes the list, reports scroll state, expands
 * or resets, exposes the selected option and configures an options button.
 */
package app.filters

import app.feedback.ui.ItemActionListener
import filters.FilterOption

interface FilterBottomSheetView {
    fun setScrollListener(scrollAction: (isScrollEnabled: Boolean) -> Unit)
    fun reset()
    fun setExpanded(expand: Boolean)
    /**
     * doOnDone defaults to null, so callers may leave it out.
     */
    fun submitList(list: List<FilterOption>, doOnDone: Runnable? = null)
    fun setOptionsVisible(isVisible: Boolean)
    fun setFilterActions(fullWidth: Boolean, actionsCallback: ItemActionListener)
    fun getSelectedFilter(): FilterOption?
    fun setOptionsButtonOnClickListener(action: () -> Unit)
    fun setOptionsButtonText(text: Int)
}
