/*
 * Builds the NavDirections used to leave the home screen for the cart, a category, search or
 * autocomplete search, and hands product pages to ProductFragmentDirections. Callers go through
 * the companion factories, which return private classes. Each class pairs a fixed action id with
 * an arguments Bundle built afresh on every read. Each compares by its argument values, so two
 * directions with equal arguments are equal and hash alike. Argument keys are plain strings that
 * must match what each destination reads.
 */
package home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.product.nav.ProductFragmentDirections
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.feature.search.searchResults.SearchResultsType
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneData
import com.velrerex.ixsavia.model.ProductGtmArgs
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class HomeNavDirections private constructor() {
    companion object {
        fun actionToCart(screen: Screen, screenType: ScreenType): NavDirections =
            ActionHomeToCartDirections(screen, screenType)

        fun actionToCategories(categoryId: String, gtmId: String): NavDirections =
            ActionHomeToCategoriesDirections(categoryId, gtmId)

        /**
         * Product directions come from ProductFragmentDirections, so their action id and arguments
         * are set there.
         */
        fun actionToProduct(gtm: ProductGtmArgs, productId: String): NavDirections =
            ProductFragmentDirections.actionToProductFragment(gtm, productId)

        /**
         * Every argument is optional: openBanner passes only resultsType and gtmId, leaving
         * showKeyboard false and swimlaneData null.
         */
        fun actionToSearch(
            resultsType: SearchResultsType? = null,
            gtmId: String? = null,
            showKeyboard: Boolean = false,
            swimlaneData: SwimlaneData? = null
        ): NavDirections =
            ActionHomeToSearchDirections(resultsType, gtmId, showKeyboard, swimlaneData)

        /**
         * Takes the same four arguments as actionToSearch but without defaults, and leads to a
         * different action id.
         */
        fun actionToAutocompleteSearch(
            resultsType: SearchResultsType?,
            gtmId: String?,
            showKeyboard: Boolean,
            swimlaneData: SwimlaneData?
        ): NavDirections =
            ActionHomeToAutocompleteSearchDirections(resultsType, gtmId, showKeyboard, swimlaneData)
    }

    /**
     * Carries the screen and screen type the cart is opened with.
     */
    private class ActionHomeToCartDirections(
        private val screen: Screen,
        private val screenType: ScreenType
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_homeFragment_to_cartFragment

        /**
         * Each value goes in as Parcelable if its class implements it, otherwise as Serializable.
         * A class with neither throws UnsupportedOperationException when arguments is read, not
         * when the directions are built. Enum classes implement Serializable, so an enum takes the
         * second branch.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check is made on the declared class, not on the value, so every read takes the
            // same branch.
            if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
                result.putParcelable("screen", screen as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
                result.putSerializable("screen", screen as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Screen::class.java.name +
                        " must implement Parcelable or Serializable or must" +
                        " be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(ScreenType::class.java)) {
                result.putParcelable("screenType", screenType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ScreenType::class.java)) {
                result.putSerializable("screenType", screenType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ScreenType::class.java.name +
                        " must implement Parcelable or Serializable or must" +
                        " be an Enum."
                )
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            // Requires exactly the same class, so the cast below cannot fail once this passes.
            if (other == null || other::class.java != javaClass) {
                return false
            }
            other as ActionHomeToCartDirections
            if (screen != other.screen) {
                return false
            }
            if (screenType != other.screenType) {
                return false
            }
            return true
        }

        /**
         * Yields 31 * hash(screen) + hash(screenType) from the same two fields equals compares, so
         * equal directions hash alike.
         */
        override fun hashCode(): Int {
            var result = screen.hashCode()
            result = 31 * result + screenType.hashCode()
            return result
        }

        override fun toString(): String {
            return ("ActionHomeFragmentToCartFragment(screen=" + screen + ", screenType=" +
                screenType + ")")
        }
    }

    private class ActionHomeToCategoriesDirections(
        private val categoryId: String,
        private val gtmId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_homeFragment_to_categoriesFragment

        /**
         * Both strings are stored as given under the keys categoryId and gtmId.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("categoryId", this.categoryId)
            result.putString("gtmId", this.gtmId)
            return result
        }

        override fun equals(other: Any?): Boolean {
            // The class is final, so this is check matches only the same class, as the class
            // comparison in the cart directions does.
            if (other !is ActionHomeToCategoriesDirections) {
                return false
            }
            if (categoryId != other.categoryId) {
                return false
            }
            if (gtmId != other.gtmId) {
                return false
            }
            return true
        }

        /**
         * Yields 31 * hash(categoryId) + hash(gtmId).
         */
        override fun hashCode(): Int {
            var result = categoryId.hashCode()
            result = 31 * result + gtmId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionHomeFragmentToCategoriesFragment(categoryId=$categoryId, gtmId=$gtmId)"
        }
    }

    /**
     * All four fields are nullable or defaulted, so a search can open with no arguments set.
     */
    private class ActionHomeToSearchDirections(
        private val resultsType: SearchResultsType? = null,
        private val gtmId: String? = null,
        private val showKeyboard: Boolean = false,
        private val swimlaneData: SwimlaneData? = null
    ) :
        NavDirections {
        override val actionId: Int get() = R.id.action_homeFragment_to_searchFragment

        /**
         * Unlike the cart directions, a type that is neither Parcelable nor Serializable is
         * skipped and its key left out rather than thrown on. A null value passes the nullable
         * cast and is stored as null under its key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SearchResultsType::class.java)) {
                result.putParcelable("resultsType", this.resultsType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SearchResultsType::class.java)) {
                result.putSerializable("resultsType", this.resultsType as Serializable?)
            }
            // A null gtmId is stored as null under the key.
            result.putString("gtmId", this.gtmId)
            result.putBoolean("showKeyboard", this.showKeyboard)
            if (Parcelable::class.java.isAssignableFrom(SwimlaneData::class.java)) {
                result.putParcelable("swimlaneData", this.swimlaneData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SwimlaneData::class.java)) {
                result.putSerializable("swimlaneData", this.swimlaneData as Serializable?)
            }
            return result
        }

        /**
         * Compares all four fields; a nullable field matches when both sides are null.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is ActionHomeToSearchDirections) {
                return false
            }
            if (resultsType != other.resultsType) {
                return false
            }
            if (gtmId != other.gtmId) {
                return false
            }
            if (showKeyboard != other.showKeyboard) {
                return false
            }
            if (swimlaneData != other.swimlaneData) {
                return false
            }
            return true
        }

        /**
         * Nulls count as 0 and showKeyboard as 1 or 0. With all defaults the steps give 0, 0, 0,
         * 0, so the hash is 0. With only showKeyboard = true they give 0, 0, 1 and then 31 * 1 + 0
         * = 31.
         */
        override fun hashCode(): Int {
            var result = resultsType?.hashCode() ?: 0
            result = 31 * result + (gtmId?.hashCode() ?: 0)
            result = 31 * result + (if (showKeyboard) 1 else 0)
            result = 31 * result + (swimlaneData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionHomeFragmentToSearchFragment(resultsType=$resultsType, gtmId=$gtmId, showKeyboard=$showKeyboard, swimlaneData=$swimlaneData)"
        }
    }

    /**
     * Same fields and Bundle layout as the search directions; only the action id and the printed
     * name differ.
     */
    private class ActionHomeToAutocompleteSearchDirections(
        private val resultsType: SearchResultsType? = null,
        private val gtmId: String? = null,
        private val showKeyboard: Boolean = false,
        private val swimlaneData: SwimlaneData? = null
    ) :
        NavDirections {
        /**
         * This action id is all that separates it from the search directions when navigating.
         */
        override val actionId: Int get() = R.id.action_homeFragment_to_autocompleteSearchFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SearchResultsType::class.java)) {
                result.putParcelable("resultsType", this.resultsType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SearchResultsType::class.java)) {
                result.putSerializable("resultsType", this.resultsType as Serializable?)
            }
            result.putString("gtmId", this.gtmId)
            result.putBoolean("showKeyboard", this.showKeyboard)
            if (Parcelable::class.java.isAssignableFrom(SwimlaneData::class.java)) {
                result.putParcelable("swimlaneData", this.swimlaneData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SwimlaneData::class.java)) {
                result.putSerializable("swimlaneData", this.swimlaneData as Serializable?)
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (other !is ActionHomeToAutocompleteSearchDirections) {
                return false
            }
            if (resultsType != other.resultsType) {
                return false
            }
            if (gtmId != other.gtmId) {
                return false
            }
            if (showKeyboard != other.showKeyboard) {
                return false
            }
            if (swimlaneData != other.swimlaneData) {
                return false
            }
            return true
        }

        /**
         * Hashes like the search directions, so a search and an autocomplete search with equal
         * arguments share a hash yet never compare equal, because equals checks the class.
         */
        override fun hashCode(): Int {
            var result = resultsType?.hashCode() ?: 0
            result = 31 * result + (gtmId?.hashCode() ?: 0)
            result = 31 * result + (if (showKeyboard) 1 else 0)
            result = 31 * result + (swimlaneData?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionHomeFragmentToAutocompleteSearchFragment(resultsType=$resultsType, gtmId=$gtmId, showKeyboard=$showKeyboard, swimlaneData=$swimlaneData)"
        }

    }
}
