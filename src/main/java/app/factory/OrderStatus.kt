package app.factory

/** Told once an order's modification summary has loaded, or has nothing to show. */
fun interface OrderStatus {
    fun onLoaded(didLoadSuccessfully: Boolean)
}
