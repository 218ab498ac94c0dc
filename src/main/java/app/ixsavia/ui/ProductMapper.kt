/*
 * Turns discovery ItemV4 results into Product models and gives small checks on vertical type. Each
 * product takes its fields from the item's productV4. Its characteristics are parsed from the
 * attributes, and its tracking comes from the item's ad id. The finished product is then
 * serialized to JSON and stored on itself.
 */
package app.ixsavia.ui

import app.ixsavia.mapper.toImageUrls
import app.productattributes.getSkuValue
import app.productattributes.toProductCharacteristics
import com.velrerex.ixsavia.data.discovery.model.v4.models.ItemV4
import com.velrerex.ixsavia.data.discovery.model.v4.models.ProductV4
import com.velrerex.ixsavia.model.SyneTor
import com.velrerex.ixsavia.model.LocalShop
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.ProductJsonAdapter
import com.velrerex.ixsavia.model.ProductTracking
import com.velrerex.ixsavia.model.VerticalType
import com.squareup.moshi.Moshi

object ProductMapper {

    private fun getFirstImageUrl(productV4: ProductV4) =
        productV4.imageUrls.firstOrNull()?.url

    /** True only for the dark-store vertical; local shops and groceries are not SyneTor. */
    fun isSyneTor(verticalType: VerticalType): Boolean = verticalType == SyneTor

    /** True only for the local-shop vertical. */
    fun isLocalShop(verticalType: VerticalType): Boolean = verticalType == LocalShop

    /**
     * Keeps the input order and returns an empty list for empty input. The isPromoted flag is
     * applied the same way to every product in the batch.
     */
    fun mapToProducts(itemV4: List<ItemV4>, isPromoted: Boolean): List<Product> {
        // One Moshi instance is built per call and shared by all items, not rebuilt per product.
        val moshi = Moshi.Builder().build()
        return itemV4.map { item ->
            val productCharacteristics = item.productV4.attributes.toProductCharacteristics()
            Product(
                id = item.productV4.id,
                name = item.productV4.name,
                imageUrl = getFirstImageUrl(productV4 = item.productV4),
                originalUnitPrice = item.productV4.price,
                characteristics = productCharacteristics,
                vendorId = item.productV4.vendorId,
                stockAmount = item.productV4.stockAmount,
                price = productCharacteristics.originalPrice ?: 0f,
                sku = item.productV4.attributes.getSkuValue(),
                tags = item.productV4.tags,
                description = item.productV4.description,
                promoted = isPromoted,
                tracking = ProductTracking(nmrAdId = item.nmrAdId),
                imageUrls = item.productV4.toImageUrls(),
            ).apply {
                // Runs after the constructor inside apply, so the JSON holds every field passed in
                // above.
                json = ProductJsonAdapter(moshi).toJson(this)
            }
        }
    }

}
