/*
 * A callback for a product moving between two positions.
 */
package app.vendor.card

interface ProductMoveListener {
    fun onProductMoved(from: Int, to: Int)
}
