package synetor.tracking

import app.logging4.Logger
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
 * Fallback for when no real tracker is configured. Every override only logs and drops the event,
 * so event data is never read. It never touches synetorDetails either, so it works even if
 * updateDetails was never called.
 */
class NoOpSynetorTracker : SynetorTracker() {

    /**
     * Keeps the message in one place, so every override logs the same text. Editing it changes the
     * log line for every event type at once. The message tells the reader to pass a real tracker
     * to the config object.
     */
    private fun reportMissingTracker() {
        Logger.root.logVerbose("Event was not tracked because no tracker was set. Please make sure that you pass IxsaviaEventTracker to the Synetor.Config object.")
    }

    /**
     * trackCart and trackCartUpdate take the same CartEvent type and end in the same helper call,
     * so the log output cannot tell the two events apart.
     */
    override suspend fun trackCart(eventData: CartEvent) {
        reportMissingTracker()
    }

    /**
     * The three banner methods share BannerEvent, and none of them reads any field of it.
     */
    override suspend fun trackBannerImpression(bannerEvent: BannerEvent) {
        reportMissingTracker()
    }

    override suspend fun trackBannerClick(bannerEvent: BannerEvent) {
        reportMissingTracker()
    }

    override suspend fun trackBannerDismiss(bannerEvent: BannerEvent) {
        reportMissingTracker()
    }

    override suspend fun trackCartView(cartViewEvent: CartViewEvent) {
        reportMissingTracker()
    }

    override suspend fun trackCategoryDetails(categoryDetailsEvent: CategoryDetailsEvent) {
        reportMissingTracker()
    }

    override suspend fun trackCategoryClick(categoryClickedEvent: CategoryClickedEvent) {
        reportMissingTracker()
    }

    /**
     * trackLoaded and trackLoadedItems both take LoadedEvent and produce the same identical log
     * line.
     */
    override suspend fun trackLoaded(eventData: LoadedEvent) {
        reportMissingTracker()
    }

    override suspend fun trackDpsDialog(dpsEvent: DpsDialogEvent) {
        reportMissingTracker()
    }

    override suspend fun trackProductOpened(productOpenedEvent: ProductOpenedEvent) {
        reportMissingTracker()
    }

    override suspend fun trackProductImpression(productImpression: ProductImpressionEvent) {
        reportMissingTracker()
    }

    override suspend fun trackCartUpdate(eventData: CartEvent) {
        reportMissingTracker()
    }

    /**
     * The search methods fall into three groups by type: started, submitted and plain search take
     * SearchEvent, and the suggestion pair takes SearchSuggestionsEvent. Every one of them logs
     * the same way.
     */
    override suspend fun trackSearch(searchEvent: SearchEvent) {
        reportMissingTracker()
    }

    override suspend fun trackSearchStarted(searchEvent: SearchEvent) {
        reportMissingTracker()
    }

    override suspend fun trackSearchSubmitted(searchEvent: SearchEvent) {
        reportMissingTracker()
    }

    override suspend fun trackSearchResults(searchResultsEvent: SearchResultsEvent) {
        reportMissingTracker()
    }

    override suspend fun trackSearchSuggestions(suggestionsEvent: SearchSuggestionsEvent) {
        reportMissingTracker()
    }

    override suspend fun trackSearchSuggestionSelected(suggestionsEvent: SearchSuggestionsEvent) {
        reportMissingTracker()
    }

    override suspend fun trackLoadedItems(eventData: LoadedEvent) {
        reportMissingTracker()
    }

    override suspend fun trackSwimlane(swimlaneEvent: SwimlaneEvent) {
        reportMissingTracker()
    }

    override suspend fun trackSwimlaneScroll(swimlaneEvent: SwimlaneEvent) {
        reportMissingTracker()
    }

    override suspend fun trackViewAll(viewAllEvent: ViewAllEvent) {
        reportMissingTracker()
    }

    /**
     * If a new abstract track method is added to SynetorTracker, this class stops compiling until
     * it gets a matching override.
     */
    override suspend fun trackTorlaVio(torlaVioEvent: TorlaVioEvent) {
        reportMissingTracker()
    }

    override suspend fun trackTorlaVioConfirmed(torlaVioEvent: TorlaVioEvent) {
        reportMissingTracker()
    }
}
