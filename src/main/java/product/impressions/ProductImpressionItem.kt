package product.impressions

import com.velrerex.ixsavia.feature.tracking.data.events.ProductImpressionEvent
import impressions.ImpressionItem
/**
 * An [ImpressionItem] with an empty [id]; subclasses provide the [impressionEvent].
 */
abstract class ProductImpressionItem : ImpressionItem {
    /**
     * Every instance returns this same id. What differs between items lives in impressionEvent.
     */
    override fun getId(): String = ""

    abstract val impressionEvent: ProductImpressionEvent
}
