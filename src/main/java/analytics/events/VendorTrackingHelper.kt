/*
 * Produces strings for analytics payloads from search suggestions, swimlanes and vendors: joined
 * keyword or vertical lists and a premium label. getPremiumLabel uses isSponsored as its last
 * check before returning "false".
 */
package analytics.events

import app.swimlane.view.UISwimlane as Swimlane
import app.swimlane.view.SwimlaneItem
import app.vendor.ui.VendorUiData
import com.velrerex.net.vendor.asTypeString
import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.vendor.Vendor2

internal object VendorTrackingHelper {

    fun getKeywordsByType(
        searchSuggestions: List<SearchSuggestionSection>?,
        type: String
    ): String? {
        // Keywords of each matching section stay grouped as lists, so sections [A, B] and [C] give
        // "[a, b], [c]" after lowercasing; null input returns null.
        return searchSuggestions?.filter {
            it.type == type
        }?.map {
            it.keywords.map { it.keyword }
        }?.joinToString()?.lowercase()
    }

    fun getPremiumLabel(
        uiSwimlaneItem: SwimlaneItem?,
        uiVendor: VendorUiData?,
        shopClickOrigin: String,
    ): String {
        // Checks run in order: a premium_placement swimlane, then a CPC or CPP premium type, then
        // sponsorship; origin "home" with CPP gives "True: home__cpp", and an unpaid sponsored
        // vendor gives "True: home__internal".
        return if (uiSwimlaneItem?.swimlaneType == "premium_placement")
            "True: swimlane__cpc"
        else if (Vendor2.Meta.Midas.PremiumType.CPC == uiVendor?.premiumType ||
            Vendor2.Meta.Midas.PremiumType.CPP == uiVendor?.premiumType
        ) {
            "True: %s__%s".format(
                shopClickOrigin,
                if (uiVendor.premiumType == Vendor2.Meta.Midas.PremiumType.CPP) "cpp" else "cpc"
            )
        }
        else if (isSponsored(uiVendor, shopClickOrigin))
            "True: %s__internal".format(shopClickOrigin)
        else
            "false"
    }

    fun getVendorNames(vendorsList: List<VendorUiData>?): String? {
        return vendorsList?.map {
            it.vertical
        }?.filterNotNull()
            ?.distinct()
            ?.joinToString()
    }

    /**
     * Verticals are deduplicated within each item and again across items, and null verticals are
     * dropped.
     */
    fun getSwimlaneVendorNames(swimlane: Swimlane?): String? {
        return swimlane?.items?.map {
            it.vendors?.map {
                it.vertical
            }?.filterNotNull()?.distinct() ?: emptyList()
        }
            ?.flatten()
            ?.filterNotNull()
            ?.distinct()
            ?.joinToString()
    }

    // Offers and banners always count as sponsored; otherwise a promoted label or a promotion is needed
    fun isSponsored(uiVendor: VendorUiData?, shopClickOrigin: String) =
        shopClickOrigin.contains("offers") ||
                shopClickOrigin.contains("banner") ||
                uiVendor?.vendorLabel?.asTypeString()?.equals("PROMOTED", true) == true ||
                uiVendor?.vendorPromotion != null
}
