/*
 * Models a product search response: the returned product items, their counts, an optional promoted
 * block and a request id. Every nested type implements java.io.Serializable, so the whole result
 * can be serialized through java.io.
 */
package com.velrerex.net.productsearch

import com.velrerex.net.ixsavia.Product
import java.io.Serializable

class ProductSearchResult(
    val productResponse: ProductItems,
    val count: ItemCount,
    val promoted: Promoted? = null,
    val requestId: String
) : Serializable {

    /**
     * The promoted block carries its own item list, and its itemCounts may be null even when the
     * block is present.
     */
    class Promoted(
        val products: ProductItems,
        val itemCounts: PromotedCount? = null
    ) : Serializable

    class PromotedCount(
        val total: Int
    ) : Serializable

    class ProductItems(
        val items: List<ProductItem>
    ) : Serializable

    /**
     * If no value is given, nmrAdId falls back to the string NA.
     */
    class ProductItem(
        val id: String,
        val product: Product,
        val nmrAdId: String = "NA"
    ) : Serializable

    class ItemCount(
        val returned: Int,
        val total: Int
    ) : Serializable

    /**
     * Because size is nullable, an image can carry only a URL.
     */
    class ImageUrl(
        val size: Size?,
        val url: String
    ) : Serializable

    class Size(
        val height: Float,
        val width: Float
    ) : Serializable

    class Attribute(
        val id: String,
        val name: String,
        val type: String
    ) : Serializable
}
