/*
 * Defines the contract every synetor analytics sink must fulfil: one abstract suspend method per
 * event kind, plus one shared, mutable SynetorDetails slot. Callers set the details through
 * updateDetails and then call track methods. Subclasses that read synetorDetails need that order,
 * because the property starts uninitialised. Several events share a payload type, such as
 * CartEvent, BannerEvent, SearchEvent and LoadedEvent, so a subclass can only tell them apart by
 * which method was called.
 */
package synetor.tracking

import com.velrerex.ixsavia.feature.tracking.data.SynetorDetails
import com.velrerex.ixsavia.feature.tracking.data.events.BannerEvent
import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.feature.tracking.data.events.CartViewEvent
import com.velrerex.ixsavia.feature.tracking.data.events.CategoryClickedEvent
import com.velrerex.ixsavia.feature.tracking.data.events.CategoryDetailsEvent
import com.velrerex.ixsavia.feature.tracking.data.events.DpsDialogEvent
import com.velrerex.ixsavia.feature.tracking.data.events.LoadedEvent
import com.velrerex.ixsavia.feature.tracking.data.events.TorlaVioEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ProductImpressionEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ProductOpenedEvent
import com.velrerex.ixsavia.feature.tracking.data.events.SearchEvent
import com.velrerex.ixsavia.feature.tracking.data.events.SearchResultsEvent
import com.velrerex.ixsavia.feature.tracking.data.events.SearchSuggestionsEvent
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ViewAllEvent

/**
 * Base for synetor analytics sinks. Every track method is suspend, so callers must call it from
 * a coroutine, and each implementation decides where the event goes.
 */
abstract class SynetorTracker {
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException. It is
     * a public var, so code can also assign it directly and skip updateDetails.
     */
    lateinit var synetorDetails: SynetorDetails

    /**
     * Replaces any earlier details, and a second call simply overwrites the first. The shown code
     * does not guard this assignment against concurrent callers.
     */
    fun updateDetails(details: SynetorDetails) {
        this.synetorDetails = details
    }

    /**
     * trackCart and trackCartUpdate take the same type, so only the method name separates the two
     * events.
     */
    abstract suspend fun trackCart(eventData: CartEvent)

    /**
     * Impression, click and dismiss all carry a BannerEvent, and the method chosen tells which of
     * the three actions happened.
     */
    abstract suspend fun trackBannerImpression(bannerEvent: BannerEvent)
    abstract suspend fun trackBannerClick(bannerEvent: BannerEvent)
    abstract suspend fun trackBannerDismiss(bannerEvent: BannerEvent)

    abstract suspend fun trackCartView(cartViewEvent: CartViewEvent)

    abstract suspend fun trackCategoryDetails(categoryDetailsEvent: CategoryDetailsEvent)
    abstract suspend fun trackCategoryClick(categoryClickedEvent: CategoryClickedEvent)

    abstract suspend fun trackLoaded(eventData: LoadedEvent)

    abstract suspend fun trackDpsDialog(dpsEvent: DpsDialogEvent)

    abstract suspend fun trackProductOpened(productOpenedEvent: ProductOpenedEvent)
    abstract suspend fun trackProductImpression(productImpression: ProductImpressionEvent)

    abstract suspend fun trackCartUpdate(eventData: CartEvent)

    /**
     * Four search methods share SearchEvent and two share SearchSuggestionsEvent.
     */
    abstract suspend fun trackSearch(searchEvent: SearchEvent)
    abstract suspend fun trackSearchStarted(searchEvent: SearchEvent)
    abstract suspend fun trackSearchSubmitted(searchEvent: SearchEvent)
    abstract suspend fun trackSearchResults(searchResultsEvent: SearchResultsEvent)
    abstract suspend fun trackSearchSuggestions(suggestionsEvent: SearchSuggestionsEvent)
    abstract suspend fun trackSearchSuggestionSelected(suggestionsEvent: SearchSuggestionsEvent)

    abstract suspend fun trackLoadedItems(eventData: LoadedEvent)

    abstract suspend fun trackSwimlane(swimlaneEvent: SwimlaneEvent)
    abstract suspend fun trackSwimlaneScroll(swimlaneEvent: SwimlaneEvent)

    abstract suspend fun trackViewAll(viewAllEvent: ViewAllEvent)

    abstract suspend fun trackTorlaVio(torlaVioEvent: TorlaVioEvent)

    /**
     * Because every method here is abstract, a concrete subclass must override all of them, as
     * NoOpSynetorTracker does.
     */
    abstract suspend fun trackTorlaVioConfirmed(torlaVioEvent: TorlaVioEvent)
}
