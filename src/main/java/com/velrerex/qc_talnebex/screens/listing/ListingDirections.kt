/*
 * Builds the NavDirections for the two navigation actions that leave the vendors list. One goes to
 * main search and carries home modules and search configurations; the other goes to a vendors
 * campaign and carries a campaign. Both action classes are private and the outer constructor is
 * private, so callers must use the companion factory functions. Each action reports a fixed action
 * id from R and packs its constructor values into a Bundle under fixed string keys.
 */
package com.velrerex.qc_talnebex.screens.listing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.qc_talnebex.R
import java.io.Serializable

class ListingDirections private constructor() {
    private class ActionVendorsListToMainSearch(
        private val uiHomeModules: Array<UIHomeModule>?,
        private val searchConfigurations: SearchConfigurations?
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_VendorsListFragment_to_MainSearchFragment
        }

        /**
         * A fresh Bundle is built on every read, so editing the returned one does not change the
         * action. The type check runs Parcelable before Serializable, so a type that implements
         * both is stored as Parcelable. A type that is neither makes reading arguments throw.
         */
        override val arguments: Bundle get() {
            val __outBundle = Bundle()
            // The array may be null and is stored under its key exactly as given.
            __outBundle.putParcelableArray("uiHomeModules", uiHomeModules)
            if (Parcelable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
                // The nullable cast lets a null searchConfigurations go in as a null entry instead
                // of failing the cast.
                __outBundle.putParcelable("searchConfigurations", this.searchConfigurations as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
                __outBundle.putSerializable("searchConfigurations", this.searchConfigurations as Serializable?)
            } else {
                throw UnsupportedOperationException(SearchConfigurations::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return __outBundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // The classes must match exactly, so only another instance of this same action class
            // can compare equal.
            if (javaClass != other?.javaClass) {
                return false
            }

            other as ActionVendorsListToMainSearch

            if (uiHomeModules != other.uiHomeModules) {
                return false
            }
            if (searchConfigurations != other.searchConfigurations) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            // Both parts tolerate null, because a null array and a null object each hash to 0. For
            // example, with both values null the result is 31 * 0 + 0 = 0.
            var result = uiHomeModules.contentHashCode()
            result = 31 * result + searchConfigurations.hashCode()
            return result
        }

        override fun toString(): String {
            // contentToString prints the array's elements, not its identity, and prints "null" for
            // a null array.
            return "ActionVendorsListFragmentToMainSearchFragment(uiHomeModules=" + uiHomeModules.contentToString() + ", searchConfigurations=" + searchConfigurations + ")"
        }
    }

    private class ActionVendorsListToVendorsCampaign(
        private val uiCampaign: UICampaign
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_VendorsListFragment_to_VendorsCampaignFragment
        }

        override val arguments: Bundle get() {
            val __outBundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UICampaign::class.java)) {
                // This cast is non-null, which matches the non-null uiCampaign parameter.
                __outBundle.putParcelable("uiCampaign", this.uiCampaign as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UICampaign::class.java)) {
                __outBundle.putSerializable("uiCampaign", this.uiCampaign as Serializable)
            } else {
                throw UnsupportedOperationException(UICampaign::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return __outBundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (javaClass != other?.javaClass) {
                return false
            }

            other as ActionVendorsListToVendorsCampaign

            if (uiCampaign != other.uiCampaign) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            return uiCampaign.hashCode()
        }

        override fun toString(): String {
            return "ActionVendorsListFragmentToVendorsCampaignFragment(uiCampaign=" + uiCampaign + ")"
        }
    }

    companion object {
        /**
         * Both arguments may be null, and both are carried into the Bundle as null.
         */
        fun actionToMainSearch(uiHomeModules: Array<UIHomeModule>?, searchConfigurations: SearchConfigurations?): NavDirections =
            ActionVendorsListToMainSearch(uiHomeModules, searchConfigurations)

        fun actionToVendorsCampaign(uiCampaign: UICampaign): NavDirections = ActionVendorsListToVendorsCampaign(uiCampaign)
    }
}
