/*
 * Builds the navigation action from the campaign screen to main search, carrying optional search
 * configurations as a Bundle argument. The bundle is rebuilt each time the navigator reads the
 * arguments.
 */
package com.velrerex.pickup_vendor_listing.screens.campaign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.pickup_vendor_listing.R
import java.io.Serializable

class CampaignFragmentDirections private constructor() {
  companion object {
    fun actionVendorsCampaignToMainSearch(searchConfigurations: SearchConfigurations?): NavDirections =
        ActionVendorsCampaignFragmentToMainSearchFragment(searchConfigurations)

    private data class ActionVendorsCampaignFragmentToMainSearchFragment(
      public val searchConfigurations: SearchConfigurations?
    ) : NavDirections {
      public override val actionId: Int = R.id.action_VendorsCampaignFragment_to_MainSearchFragment

      public override val arguments: Bundle
            get() {
          val result = Bundle()
          // Stored under the key searchConfigurations as a Parcelable if the class implements it,
          // otherwise as a Serializable; a null value is stored as null either way.
          if (Parcelable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
            result.putParcelable("searchConfigurations", this.searchConfigurations as
                Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
            result.putSerializable("searchConfigurations", this.searchConfigurations as
                Serializable?)
          } else {
            // Reached only when the class implements neither interface, and thrown on each read of
            // arguments, not when the action is created.
            throw UnsupportedOperationException(SearchConfigurations::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
      }
  }
}
