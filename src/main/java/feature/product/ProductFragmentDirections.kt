/*
 * Builds NavDirections for leaving the product screen: to the cart, to search, or to another
 * product. The cart and search actions are private data classes. In each, actionId names the
 * navigation action, and the arguments getter packs the fields into a new Bundle under fixed keys
 * every time it is read. The product action is handed to the ProductFragmentDirections in
 * app.product.nav. The private constructor leaves the companion as the only way to get directions.
 */
package feature.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneData
import com.velrerex.ixsavia.model.ProductGtmArgs
import java.io.Serializable

class ProductFragmentDirections private constructor() {

    companion object ActionsRoot {
        fun actionToCartFragment(
            screen: Screen,
            screenType: ScreenType
        ): NavDirections = ActionProductFragmentToCartFragment(screen, screenType)

        fun actionToSearchFragment(
            resultsType: SearchResultsType? = null,
            gtmId: String? = null,
            showKeyboard: Boolean = false,
            swimlaneData: SwimlaneData? = null
        ): NavDirections = ActionProductFragmentToSearchFragment(
            resultsType,
            gtmId, showKeyboard, swimlaneData
        )

        /**
         * Returns whatever that other factory builds. Its empty productId default matches the
         * default in ProductFragmentArgs.
         */
        fun actionToProductFragment(gtm: ProductGtmArgs,productId: String = ""): NavDirections =
          app.product.nav.ProductFragmentDirections.actionToProductFragment(gtm,productId)
    }

    /**
     * As a data class, two cart directions with equal screen and screenType compare equal.
     */
    private data class ActionProductFragmentToCartFragment(
        val screen: Screen,
        val screenType: ScreenType
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_productFragment_to_cartFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable. The check is on the declared class, so
                // a type that is neither makes reading arguments throw; building the direction
                // does not throw.
                if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
                    result.putParcelable("screen", this.screen as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
                    result.putSerializable("screen", this.screen as Serializable)
                } else {
                    throw UnsupportedOperationException(Screen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(ScreenType::class.java)) {
                    result.putParcelable("screenType", this.screenType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ScreenType::class.java)) {
                    result.putSerializable("screenType", this.screenType as Serializable)
                } else {
                    throw UnsupportedOperationException(ScreenType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionProductFragmentToSearchFragment(
        val resultsType: SearchResultsType? = null,
        val gtmId: String? = null,
        val showKeyboard: Boolean = false,
        val swimlaneData: SwimlaneData? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_productFragment_to_searchFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the cart action, a type that is neither Parcelable nor Serializable is
                // skipped without error and its key is left out. A null value of a supported type
                // is still written under its key.
                if (Parcelable::class.java.isAssignableFrom(SearchResultsType::class.java)) {
                    result.putParcelable("resultsType", this.resultsType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SearchResultsType::class.java)) {
                    result.putSerializable("resultsType", this.resultsType as Serializable?)
                }
                // gtmId and showKeyboard are always written, including a null gtmId, so the
                // receiver finds both keys even when no id was given.
                result.putString("gtmId", this.gtmId)
                result.putBoolean("showKeyboard", this.showKeyboard)
                if (Parcelable::class.java.isAssignableFrom(SwimlaneData::class.java)) {
                    result.putParcelable("swimlaneData", this.swimlaneData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SwimlaneData::class.java)) {
                    result.putSerializable("swimlaneData", this.swimlaneData as Serializable?)
                }
                return result
            }
    }
}
