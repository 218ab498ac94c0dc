/*
 * Builds the navigation actions that leave the cart screen. A private NavDirections packs the
 * search arguments into a Bundle, and the companion also offers a product-detail action.
 * createSearchAction is the only way to obtain the search action because its class is private. A
 * fresh Bundle is built each time arguments is read.
 */
package app.cart4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneData
import com.velrerex.ixsavia.model.ProductGtmArgs
import app.product.nav.ProductFragmentDirections
import java.io.Serializable

class CartDirections {
    private data class ActionCartFragmentToSearchFragment(val resultsType: SearchResultsType? = null,
                                                          val gtmId: String? = null, val showKeyboard: Boolean = false,
                                                          val swimlaneData: SwimlaneData? = null) : NavDirections {

        override val actionId: Int = R.id.action_cartFragment_to_searchFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Chooses putParcelable or putSerializable at runtime by checking which interface
                // SearchResultsType implements. If it implements neither, the key is left out of
                // the Bundle, so the destination finds no resultsType at all.
                if (Parcelable::class.java.isAssignableFrom(SearchResultsType::class.java)) {
                    result.putParcelable("resultsType", resultsType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchResultsType::class.java)) {
                    result.putSerializable("resultsType", resultsType as Serializable?)
                }
                // A null gtmId is still written under its key, so the key is present but holds
                // null.
                result.putString("gtmId", gtmId)
                result.putBoolean("showKeyboard", showKeyboard)
                if (Parcelable::class.java.isAssignableFrom(SwimlaneData::class.java)) {
                    result.putParcelable("swimlaneData", swimlaneData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SwimlaneData::class.java)) {
                    result.putSerializable("swimlaneData", swimlaneData as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Every parameter has a default, so calling with no arguments gives a search action with
         * null type, null gtmId, no keyboard and no swimlane data.
         */
        fun createSearchAction(
            resultsType: SearchResultsType? = null,
            gtmId: String? = null,
            showKeyboard: Boolean = false,
            swimlaneData: SwimlaneData? = null
        ): NavDirections =
            ActionCartFragmentToSearchFragment(resultsType, gtmId, showKeyboard, swimlaneData)

        /**
         * Delegates to ProductFragmentDirections, so the action id and argument keys for the
         * product screen are defined there.
         */
        fun actionToProductSearch(gtm: ProductGtmArgs, productId: String) =
            ProductFragmentDirections.actionToProductFragment(gtm = gtm, productId = productId)
    }
}
