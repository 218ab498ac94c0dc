/*
 * Groups two Int values, text and color, as one order status.
 */
package orderhistory.di

data class OrderStatus(
    val text: Int,
    val color: Int
)
