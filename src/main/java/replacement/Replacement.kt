/*
 * Models a replacement choice for an item: either no replacement, or a concrete item with its
 * quantity, price, identifiers and index.
 */
package replacement

sealed class Replacement {

    object NoReplacement : Replacement()

    data class Item(
        val imageUrl: String,
        val maxQuantity: Int,
        val name: String,
        val price: Double,
        val replacementQuantity: Int?,
        val id: String,
        val externalId:String,
        val sku: String,
        val index:Int
    ) : Replacement()

}
