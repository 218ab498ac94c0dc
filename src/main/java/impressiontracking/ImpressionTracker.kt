package impressiontracking

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import impressionevents.ProductImpressionCallback
import impressions.ImpressionObserver
import impressions.ImpressionSource
import impressions.asProvider
import product.impressions.ProductImpressionItem

/**
 * Reports the product impressions of a list: each product row of [impressionDataProvider] that
 * stays visible long enough is handed, as its tracking event, to [onImpressionCaptured]. Nothing
 * is reported while [isEnabledProvider] answers false.
 */
class ImpressionTracker(
    private val onImpressionCaptured: ProductImpressionCallback,
    impressionDataProvider: ImpressionSource,
    private val isEnabledProvider: () -> Boolean,
) {
    private val observer = ImpressionObserver(
        onImpressionListener = { item ->
            (item as? ProductImpressionItem)?.let { onImpressionCaptured.onImpression(it.impressionEvent) }
        },
        impressionProvider = impressionDataProvider.asProvider(),
        shouldTrackImpression = { isEnabledProvider() }
    )

    /** Starts watching [recyclerView] while [lifecycleOwner] is resumed; stops on its destruction. */
    fun attach(recyclerView: RecyclerView, lifecycleOwner: LifecycleOwner) {
        observer.attach(recyclerView, lifecycleOwner)
    }
}
