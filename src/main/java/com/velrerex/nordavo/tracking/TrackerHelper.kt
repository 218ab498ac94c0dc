/*
 * Stateless helpers that flatten search-suggestion, vendor and swimlane data into the strings that
 * tracking events carry, such as comma-separated lists and a sponsoring label;
 * getShopSponsoringValue falls back to isSponsored for its internal case.
 */
package com.velrerex.nordavo.tracking

import com.velrerex.net.vendor.asTypeString
import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.vendor.Vendor2.Meta.Midas.PremiumType
import java.util.Locale
import app.swimlane.view.UISwimlane
import app.swimlane.view.SwimlaneItem
import app.vendor.ui.VendorUiData

internal object TrackerHelper {
    fun getSearchSuggestionsFromType(
        searchSuggestions: List<SearchSuggestionSection>?,
        type: String
    ): String? {
      // The result is not flattened, so each matching section prints as a bracketed list, e.g.
      // "[pizza, sushi], [burger]". A null input gives null, and no matching type gives an empty
      // string.
      return searchSuggestions?.filter { it.type == type }
          ?.map { section -> section.keywords.map { it.keyword } }
          ?.joinToString()
        ?.lowercase(Locale.ROOT)
    }

    fun getShopSponsoringValue(
        uiSwimlaneItem: SwimlaneItem?,
        uiVendor: VendorUiData?,
        shopClickOrigin: String
    ): String {
        // Order decides the label: a premium_placement swimlane wins, then CPC or CPP, then
        // isSponsored, else "false". For example, origin "search" with CPP gives "True:
        // search__cpp".
        return when {
            uiSwimlaneItem?.swimlaneType == "premium_placement" -> "True: swimlane__cpc"
            uiVendor?.premiumType == PremiumType.CPC || uiVendor?.premiumType == PremiumType.CPP -> {
                val cpcOrCpp =
                    if (uiVendor.premiumType == PremiumType.CPP) {
                        "cpp"
                    } else {
                        "cpc"
                    }
                "True: ${shopClickOrigin}__$cpcOrCpp"
            }

            isSponsored(uiVendor, shopClickOrigin) -> String.format(
                "True: %s__internal",
                shopClickOrigin
            )

            else -> "false"
        }
    }


    fun getShopsTypeListLoaded(vendorsList: List<VendorUiData>?): String? {
        // Vendors without a vertical are skipped, duplicates are dropped in first-seen order, and
        // a null list yields null.
        return vendorsList?.mapNotNull { vendor -> vendor.vertical }?.distinct()?.joinToString()
    }


    fun getShopsTypeSwimlaneLoaded(swimlane: UISwimlane?): String? {
        // A missing vertical becomes an empty string and survives distinct, so the output can
        // contain an empty entry, e.g. "restaurant, ".
        return swimlane?.items?.map { swimlaneItem ->
            swimlaneItem.vendors?.map { vendor -> vendor.vertical.orEmpty() }?.distinct()
                .orEmpty()
        }
            ?.flatten()?.distinct()?.joinToString()
    }

    fun isSponsored(
        uiVendor: VendorUiData?,
        shopClickOrigin: String
    ): Boolean {
        // An origin containing offers or banner counts as sponsored even when uiVendor is null.
        if (shopClickOrigin.contains("offers") || shopClickOrigin.contains("banner")) {
            return true
        }
        val label = uiVendor?.vendorLabel
        val labelText = label?.asTypeString()
        if (labelText?.contains("PROMOTED", ignoreCase = true) == true) return true
        if (uiVendor?.vendorPromotion != null) return true


        return false
    }
}
