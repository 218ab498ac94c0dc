package product.impressions

import com.velrerex.ixsavia.feature.tracking.data.events.ProductImpressionEvent
import impression.ImpressionItem

/**
 * An [ImpressionItem] with an empty [id]; subclasses provide the [impressionEvent].
 */
abstract class ProductImpressionItem : ImpressionItem {
    /**
     * Every instance returns this same id. What differs between items lives in impressionEvent.
     */
    override val id: String
        get() = ""

    abstract val impressionEvent: ProductImpressionEvent
}
