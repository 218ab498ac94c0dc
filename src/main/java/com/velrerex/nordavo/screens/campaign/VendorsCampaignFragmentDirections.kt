/*
 * Builds the navigation action from the campaign screen to the main search screen. It carries an
 * optional search configuration in the argument bundle under the key searchConfigurations.
 */
package com.velrerex.nordavo.screens.campaign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.nordavo.R
import java.io.Serializable

class VendorsCampaignFragmentDirections {
    private data class ActionVendorsCampaignFragmentToMainSearchFragment(
        val searchConfigurations: SearchConfigurations?
    ) : NavDirections {
        /**
         * The id the navigation controller looks up in its graph to perform this move.
         */
        override val actionId: Int = R.id.action_VendorsCampaignFragment_to_MainSearchFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Picks the bundle method by checking at runtime whether SearchConfigurations is
            // Parcelable, then Serializable. A null configuration is still stored under the key.
            if (Parcelable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
                result.putParcelable("searchConfigurations", this.searchConfigurations as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
                result.putSerializable("searchConfigurations", this.searchConfigurations as
                        Serializable?)
            } else {
                // Reached only when the type is neither, so reading arguments throws instead of
                // dropping the value.
                throw UnsupportedOperationException(SearchConfigurations::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionVendorsCampaignFragmentToMainSearchFragment(searchConfigurations:
                SearchConfigurations?): NavDirections =
                ActionVendorsCampaignFragmentToMainSearchFragment(searchConfigurations)
    }
}
