package listener

/**
 * Told by an order's modification fragments when their content changes, so the host can show or
 * resize their container.
 */
interface OrderStatus {
    fun onOrderStatusChanged(hasContent: Boolean)
}
