/*
 * Gives an ImpressionSource base class that keeps the current product list. It reports the same
 * timing and the candidate type for every position and ignores both arguments.
 */
package product.impressions

import com.velrerex.ixsavia.model.Product
import impressions.ImpressionSource
import impressions.ImpressionTiming
import impressions.ImpressionType

abstract class ProductImpressionSource : ImpressionSource {
    private var products: List<Product> = listOf()
    override fun getImpressionTiming(position: Int, parentPosition: Int?): ImpressionTiming =
        ImpressionTiming(1000L, 50)

    override fun getImpressionType(position: Int, parentPosition: Int?): ImpressionType =
        ImpressionType.IMPRESSION_CANDIDATE

    protected fun getProducts(): List<Product> = products

    protected fun assignProducts(products: List<Product>) {
        this.products = products
    }

    /**
     * This public counterpart of assignProducts has the same effect: it replaces the stored list
     * that getProducts returns.
     */
    fun updateProducts(products: List<Product>) {
        this.products = products
    }
}
