package app.contentcards2

import app.content.ContentCard
import app.content.EntryPoint
import app.contentfilters.matchesEntryPoint
import app.prefs.LanguagePreference
import com.braze.models.cards.Card
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.ConcurrentHashMap

class ContentCardsManager(
    private val braze: Braze,
    private val appLanguage: LanguagePreference
) {

    /**
     * With no replay, a value emitted while nothing collects is dropped.
     */
    private val cardsFlow: MutableSharedFlow<Pair<EntryPoint, ContentCard?>> = MutableSharedFlow()
    private val subscribers = ConcurrentHashMap<EntryPoint, IEventSubscriber<ContentCardsUpdatedEvent>>()

    init {
        refreshContentCards()
    }

    private fun onContentCardsUpdated(entryPoint: EntryPoint, event: ContentCardsUpdatedEvent) {
        // A null or empty card list, or no matching card, yields null, which is still emitted.
        val recentCard = event
            .allCards
            ?.takeIf { cards -> cards.isNotEmpty() }
            ?.filter { card -> card.matchesEntryPoint(entryPoint) }
            ?.maxByOrNull { card -> card.created }
        // Emit suspends, so it runs in its own coroutine rather than in the non-suspending event
        // callback.
        CoroutineScope(Dispatchers.Main).launch {
            cardsFlow.emit(entryPoint to recentCard?.let { card -> ContentCard.create(card, appLanguage.get()) })
        }
    }

    /**
     * Single call to get a recent content card from the cache or the flow that loads the most recent card and maps it to a content card model.
     */
    fun getContentCard(
        scope: CoroutineScope,
        filter: EntryPoint,
        callback: (mappedContentCard: ContentCard) -> Unit
    ) {
        scope.launch {
            getRecentCardFromCache(filter)?.let { card ->
                val mappedCard = ContentCard.create(card, appLanguage.get())
                withContext(Dispatchers.Main) {
                    callback.invoke(mappedCard)
                }
            } ?: run {
                // On a cache miss this collects indefinitely, so the callback may fire several
                // times until the scope is cancelled.
                contentCardsFlow(filter).collect { mappedCard ->
                    mappedCard?.let {
                        withContext(Dispatchers.Main) {
                            callback.invoke(mappedCard)
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the flow of mapped content cards, passing each update, including null, to the
     * callback, until the caller's scope is cancelled.
     */
    fun getContentCardOrNull(scope: CoroutineScope, filter: EntryPoint, callback: (contentCard: ContentCard?) -> Unit) {
        scope.launch(Dispatchers.Main) {
            contentCardsFlow(filter).collect { contentCard ->
                callback.invoke(contentCard)
            }
        }
    }

    /**
     * Wrapper to provide nullable content cards
     */
    suspend fun getRecentCardFromCache(entryPoint: EntryPoint): Card? {
        // The refresh is only requested; the cache read below does not wait for it.
        braze.requestContentCardsRefresh(true)
        return withContext(Dispatchers.IO) {
            val cachedContentCards =
                braze.getCachedContentCards() ?: return@withContext null
            cachedContentCards
                .takeIf { cards -> cards.isNotEmpty() }
                ?.filter { card -> card.matchesEntryPoint(entryPoint) }
                ?.maxByOrNull { card -> card.created }
        }
    }

    /**
     * Constructs the flow of parsed content cards that receives updates when there is new relevant content cards data
     */
    private fun contentCardsFlow(entryPoint: EntryPoint) = flow {
        // Remove the previous subscriber for this entry point to clean up anything pending
        braze.removeSingleSubscription(subscribers[entryPoint], ContentCardsUpdatedEvent::class.java)

        // One subscriber is kept per entry point, and each collector takes only the cards filtered
        // for its own entry point.
        createEventSubscriber(entryPoint).also { sub ->
            subscribers[entryPoint] = sub
            braze.subscribeToContentCardsUpdates(sub)
        }
        // Refresh after subscribing so the resulting update event is not missed.
        refreshContentCards()
        cardsFlow.collect { (cardsEntryPoint, mappedCard) ->
            if (cardsEntryPoint == entryPoint) emit(mappedCard)
        }
    }

    /**
     * Requests a refresh of the content cards.
     */
    fun refreshContentCards() {
        braze.requestContentCardsRefresh(false)
    }

    /**
     * Creates an event subscriber that listens for [ContentCardsUpdatedEvent]
     */
    private fun createEventSubscriber(
        entryPoint: EntryPoint
    ): IEventSubscriber<ContentCardsUpdatedEvent> =
        IEventSubscriber { event ->
            onContentCardsUpdated(entryPoint, event)
        }
}
