package discovery

import com.velrerex.ixsavia.model.ProductsWithTag
import io.reactivex.rxjava3.core.Single

/**
 * The products of the swimlane tagged [targetTag] (for example "custom_product_cart"), falling
 * back to the campaign offers as [DiscoveryRepository.getProductsForTags] does.
 */
fun DiscoveryRepository.getSwimlaneProducts(targetTag: String): Single<ProductsWithTag> =
    getProductsForTags(targetTag)
