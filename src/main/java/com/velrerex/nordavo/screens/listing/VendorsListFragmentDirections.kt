/*
 * Builds navigation directions from the vendors list screen to a campaign screen, which needs a
 * UICampaign, and to a search screen, which takes an optional SearchConfigurations. The companion
 * factories wrap the argument in a private data class implementing NavDirections, and navigation
 * reads actionId and arguments from it. Each arguments getter builds a new Bundle on every read,
 * picking parcelable or serializable storage by checking the argument type at runtime.
 */
package com.velrerex.nordavo.screens.listing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.nordavo.R
import java.io.Serializable

class VendorsListFragmentDirections private constructor() {
  public companion object {
    /**
     * Callers get only the NavDirections interface, so the concrete action classes stay hidden
     * behind these factories.
     */
    public fun actionVendorsListFragmentToVendorsCampaignFragment(uiCampaign: UICampaign):
        NavDirections = ActionVendorsListFragmentToVendorsCampaignFragment(uiCampaign)

    public fun actionVendorsListFragmentToMainSearchFragment(searchConfigurations:
        SearchConfigurations?): NavDirections =
        ActionVendorsListFragmentToMainSearchFragment(searchConfigurations)
  }

  private data class ActionVendorsListFragmentToVendorsCampaignFragment(
    public val uiCampaign: UICampaign
  ) : NavDirections {
    public override val actionId: Int = R.id.action_VendorsListFragment_to_VendorsCampaignFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; the "uiCampaign" key must match the name the destination reads.
        if (Parcelable::class.java.isAssignableFrom(UICampaign::class.java)) {
          result.putParcelable("uiCampaign", this.uiCampaign as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UICampaign::class.java)) {
          result.putSerializable("uiCampaign", this.uiCampaign as Serializable)
        } else {
          // The check runs only when arguments is read, so an unsupported type fails at navigation
          // time, not when the directions are created.
          throw UnsupportedOperationException(UICampaign::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionVendorsListFragmentToMainSearchFragment(
    public val searchConfigurations: SearchConfigurations?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_VendorsListFragment_to_MainSearchFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
          // The nullable cast lets a null searchConfigurations be stored as a null entry under the
          // key instead of failing the cast.
          result.putParcelable("searchConfigurations", this.searchConfigurations as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
          result.putSerializable("searchConfigurations", this.searchConfigurations as
              Serializable?)
        } else {
          throw UnsupportedOperationException(SearchConfigurations::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
