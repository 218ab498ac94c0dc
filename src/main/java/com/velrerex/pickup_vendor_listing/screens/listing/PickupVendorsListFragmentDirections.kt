/*
 * Builds the navigation actions that leave the vendor list screen, one toward the main search
 * screen and one toward the campaign screen. The action classes are private and the outer class
 * cannot be constructed, so callers get instances only through the companion factories. Each
 * action's arguments getter builds a new Bundle on every read. It checks at runtime whether the
 * argument type is Parcelable or Serializable and stores the value under a fixed key, or throws if
 * it is neither.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.pickup_vendor_listing.R
import java.io.Serializable

class PickupVendorsListFragmentDirections private constructor() {
  private data class ActionPickupVendorsListFragmentToPickupMainSearchFragment(
    val searchConfigurations: SearchConfigurations? = null
  ) : NavDirections {
    /**
     * This resource id must match an action declared in the navigation graph, or navigating with
     * these directions fails.
     */
    override val actionId: Int = R.id.action_PickupVendorsListFragment_to_PickupMainSearchFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the declared class, not on the value, so a null searchConfigurations
      // still takes this branch and is stored as a null entry under the key.
      if (Parcelable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
        result.putParcelable("searchConfigurations", this.searchConfigurations as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
        result.putSerializable("searchConfigurations", this.searchConfigurations as Serializable?)
      } else {
        throw UnsupportedOperationException(SearchConfigurations::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionPickupVendorsListFragmentToPickupVendorsCampaignFragment(
    val uiCampaign: UICampaign
  ) : NavDirections {
    override val actionId: Int = R.id.action_PickupVendorsListFragment_to_PickupVendorsCampaignFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UICampaign::class.java)) {
        // uiCampaign is non-null, so the cast is non-null and the key always holds a campaign.
        result.putParcelable("uiCampaign", this.uiCampaign as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UICampaign::class.java)) {
        result.putSerializable("uiCampaign", this.uiCampaign as Serializable)
      } else {
        throw UnsupportedOperationException(UICampaign::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun actionPickupVendorsListFragmentToPickupVendorsCampaignFragment(uiCampaign: UICampaign):
        NavDirections = ActionPickupVendorsListFragmentToPickupVendorsCampaignFragment(uiCampaign)

    /**
     * The default of null lets callers open search with no configuration; the destination then
     * reads a null value for the key.
     */
    public fun actionPickupVendorsListFragmentToPickupMainSearchFragment(searchConfigurations:
        SearchConfigurations? = null): NavDirections =
        ActionPickupVendorsListFragmentToPickupMainSearchFragment(searchConfigurations)
  }
}
