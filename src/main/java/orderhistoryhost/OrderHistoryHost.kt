package orderhistoryhost

/** The activity that hosts an order history screen; the screen reports to it through [OrderHistoryListener]. */
interface OrderHistoryHost {

    interface OrderHistoryListener {
        /** The screen has nothing to show: the host switches to its empty state. */
        fun showEmptyState()
    }
}
