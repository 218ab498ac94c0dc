/*
 * Contract for an options list that takes the items, the selection mode, and listeners for
 * checking and selecting an option.
 */
package cart.options

import filters.CartItem2
internal interface CartOptionsView {
    fun showOptions(
        multiSelection: Boolean,
        checkListener: OptionCheckListener,
        selectListener: OptionSelectListener
    )

    fun submitList(list: List<CartItem2>, callback: Runnable? = null)

    fun setCount(count: Int)
    fun setOnSelectionChangedListener(listener: ((Boolean) -> Unit)?)
    fun clear()
    fun setEnabled(value: Boolean)
    fun setOptionsButtonOnClickListener(listener: (() -> Unit)?)
}
