/*
 * Sends one display_ad.clicked analytics event for each clicked creative, with the shop id
 * resolved by CreativeVendorIdResolver and the click origin supplied by the caller.
 */
package garvevo.displayads

import events.AnalyticsEvent
import events.HungerEvent
import androidx.core.os.bundleOf
import com.taltedex.adtechsdk.domain.model.Creative

class DisplayAdClickTracker(
    private val eventInterface: HungerEvent,
    private val getCreativeVendorIdUseCase: CreativeVendorIdResolver
) : (Creative, String) -> Unit {

    override fun invoke(creative: Creative, origin: String) {
        track(creative, origin)
    }

    fun track(creative: Creative, origin: String) {
        val creativeId = creative.creativeId
        // A creative the resolver cannot match gets an empty shopId instead of null, so the bundle
        // always holds a string.
        val shopId = getCreativeVendorIdUseCase(creative).orEmpty()
        // The same origin value fills both shopClickOrigin and eventOrigin.
        val event = AnalyticsEvent(
            "display_ad.clicked",
            bundleOf(
                "creativeId" to creativeId,
                "shopId" to shopId,
                "shopClickOrigin" to origin,
                "eventOrigin" to origin
            )
        )

        eventInterface.sendEvent(event)
    }

    companion object
}
