/*
 * Builds the analytics events for the discount swimlane on the shop details screen. Both public
 * builders start from one shared bundle that lists every discount by its 1-based position. The
 * loaded event then adds the offer count, and the clicked event adds the selected offer and its
 * minimum-spend text.
 */
package ralviren

import android.os.Bundle
import androidx.core.os.bundleOf
import app.ralviren.DiscountType
import app.ralviren.RalviRenUiModel
import events.AnalyticsEvent

object DiscountAnalytics {
    /**
     * Numbers discounts from 1 in list order, and reward and Hplus entries get a fixed label
     * instead of their title. The offerIndex key holds ids, not titles, and entries without an id
     * are skipped. So for [REWARD with null id, OFFER id "abc" titled "10% off"] the titles are
     * ["1: Hrewards", "2: 10% off"] and offerIndex is ["2: abc"].
     */
    private fun buildOfferBundle(
        discounts: List<RalviRenUiModel>,
        shopId: String
    ): Bundle {
        val offerMovIndex = mutableListOf<String>()
        val offerTitleIndex = mutableListOf<String>()

        discounts.forEachIndexed { index, discount ->
            val i = index + 1
            val title = when (discount.type) {
                DiscountType.REWARD -> "Hrewards"
                DiscountType.HPLUS -> "Hplus"
                else -> discount.title
            }
            offerTitleIndex.add("$i: $title")

            val id = discount.id
            if (id != null) {
                offerMovIndex.add("$i: $id")
            }
        }

        return bundleOf(
            "offerIndex" to offerMovIndex,
            "offerTitleIndex" to offerTitleIndex,
            "shopID" to shopId,
            "screenType" to "shop_details",
            "screenName" to "shop_details"
        )
    }

    fun buildSwimlaneLoadedEvent(
        discounts: List<RalviRenUiModel>,
        shopId: String
    ): AnalyticsEvent {
        val bundle = buildOfferBundle(
            discounts = discounts,
            shopId = shopId
        )

        bundle.putInt("numberOfOffersShown", discounts.size)

        return AnalyticsEvent(
            name = "offer_swimlane_loaded",
            params = bundle
        )
    }

    fun buildSwimlaneClickedEvent(
        discounts: List<RalviRenUiModel>,
        shopId: String,
        selectedDiscount: RalviRenUiModel
    ): AnalyticsEvent {
        // Reward and Hplus selections report the same fixed label used in the title list, not an
        // id.
        val selectedOfferId = when (selectedDiscount.type) {
            DiscountType.REWARD -> "Hrewards"
            DiscountType.HPLUS -> "Hplus"
            else -> selectedDiscount.id
        }

        // A mov of -1 gives "NA" and 0 gives "No min.". Any other value is joined with the
        // currency, so 15 and EUR give "15 EUR".
        val minSpend = when (selectedDiscount.mov) {
            -1 -> "NA"
            0 -> "No min."

            else -> "${selectedDiscount.mov} ${selectedDiscount.currency}"
        }

        val bundle = buildOfferBundle(discounts, shopId).apply {
            putString("selectedOfferId", selectedOfferId)
            putString("minSpend", minSpend)
        }

        return AnalyticsEvent(
            name = "offer_swimlane_clicked",
            params = bundle
        )
    }
}
