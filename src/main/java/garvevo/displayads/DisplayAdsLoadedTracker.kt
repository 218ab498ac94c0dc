/*
 * Reports a display_ads.loaded event for each non-empty batch of loaded creatives, packing their
 * creative ids and their resolved shop ids into two comma-joined strings.
 */
package garvevo.displayads

import events.AnalyticsEvent
import events.HungerEvent
import androidx.core.os.bundleOf
import com.taltedex.adtechsdk.domain.model.Creative

class DisplayAdsLoadedTracker(
    private val eventInterface: HungerEvent,
    private val getCreativeVendorIdUseCase: CreativeVendorIdResolver
) : (List<Creative>) -> Unit {

    override fun invoke(creatives: List<Creative>) {
        track(creatives)
    }

    fun track(creatives: List<Creative>) {
        // An empty list sends no event at all.
        if (creatives.isEmpty()) return

        // Three creatives a, b and c give "a,b,c". A single creative gives just its id under
        // either delimiter.
        val delimiter = if (creatives.size > 1) "," else ""

        val creativesIds = creatives.joinToString(delimiter) { creative ->
            creative.creativeId
        }

        // Partner creatives contribute the literal text "null", and other creatives the resolver
        // returns null for are dropped. For example, partner, unresolved and a creative resolved
        // to "s1" give "null,s1".
        val shopsIds = creatives
            .mapNotNull { creative ->
                val isPartner = creative.advertiserType.equals("partner", ignoreCase = true)
                if (isPartner) "null" else getCreativeVendorIdUseCase(creative)
            }.joinToString(delimiter)

        val event = AnalyticsEvent(
            "display_ads.loaded",
            bundleOf(
                "creativesIds" to creativesIds,
                "shopsIds" to shopsIds
            )
        )

        eventInterface.sendEvent(event)
    }

    companion object
}
