/*
 * Turns vendor, swimlane and search-suggestion data into strings for tracking fields: joined
 * verticals, a sponsoring label and lowercase keywords. getShopSponsoringValue falls back on
 * isSponsored when no paid placement applies.
 */
package com.velrerex.qc_talnebex.tracking

import app.helpers.isStickyVendor
import app.swimlane.view.UISwimlane
import app.swimlane.view.SwimlaneItem
import app.vendor.ui.VendorUiData
import com.velrerex.net.vendor.asTypeString
import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.vendor.Vendor2

internal object QcTrackerHelper {

    fun isSponsored(uiVendor: VendorUiData?, shopClickOrigin: String): Boolean {
        // This is a substring match, so any origin containing "offers" or "banner" counts as
        // sponsored whatever the vendor.
        val containing = shopClickOrigin.contains("offers") || shopClickOrigin.contains("banner")
        // The label check ignores case, and a null vendor or label counts as not promoted.
        return containing || (uiVendor?.vendorLabel?.asTypeString()
            ?.contains("PROMOTED", true) ?: false) || uiVendor?.vendorPromotion != null

    }
    /**
     * For verticals [restaurant, shop, restaurant] this gives "restaurant, shop". A null list
     * gives null.
     */
    fun getShopsTypeListLoaded(vendorsList : List<VendorUiData>?) = vendorsList?.map { it.vertical }?.distinct()?.toList()?.joinToString()

    /**
     * Items with null vendors add nothing, and verticals are deduplicated across all items.
     */
    fun getShopsTypeSwimlaneLoaded(swimlane: UISwimlane?) =
        swimlane?.items
            ?.map { item ->
                item.vendors?.map { it.vertical }?.distinct()?.toList().orEmpty()
            }?.flatten()?.distinct()?.toList()
            ?.joinToString()

    /**
     * Branch order sets the label. A sticky vendor comes first, then a premium_placement swimlane,
     * then CPC or CPP. For example, CPP with origin "list" gives "True: list__cpp".
     */
    fun getShopSponsoringValue(uiSwimlaneItem: SwimlaneItem?, uiVendor: VendorUiData?,  shopClickOrigin: String): String = when {
        uiVendor?.premiumType?.isStickyVendor == true -> "True: ${shopClickOrigin}_sticked_vendor__internal"
        uiSwimlaneItem?.swimlaneType == "premium_placement" -> "True: swimlane__cpc"
        uiVendor?.premiumType == Vendor2.Meta.Midas.PremiumType.CPC || uiVendor?.premiumType == Vendor2.Meta.Midas.PremiumType.CPP ->
            String.format("True: %s__%s",
                shopClickOrigin,
                when (uiVendor.premiumType) {
                    Vendor2.Meta.Midas.PremiumType.CPP -> "cpp"
                    else -> "cpc"
                }
            )
        // This is reached only when no paid case matched, and it returns lowercase "false".
        !isSponsored(uiVendor, shopClickOrigin) -> "false"
        else -> String.format("True: %s__internal", shopClickOrigin)
    }

    /**
     * Each matching section's keyword list is turned into a string as a whole, giving output like
     * "[a, b], [c]". Null input gives null, and no matches gives an empty string.
     */
    fun getSearchSuggestionsFromType(searchSuggestions: List<SearchSuggestionSection>?, type:String): String? {
        return searchSuggestions?.filter { it.type == type }?.map {
            it.keywords.map { it.keyword }
        }?.joinToString()?.lowercase()
    }
}
