package impressionevents

import com.velrerex.ixsavia.feature.tracking.data.events.ProductImpressionEvent

/** Receives the tracking event of each product impression a list captures. */
fun interface ProductImpressionCallback {
    fun onImpression(event: ProductImpressionEvent)
}
