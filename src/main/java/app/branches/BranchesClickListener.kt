package app.branches

/** Told when the user taps "add more items" on a reorder screen, before the menu opens. */
fun interface BranchesClickListener {
    fun onAddMoreItemsClicked()
}
