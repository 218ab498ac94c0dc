/*
 * Builds the navigation action from the campaign screen to the main search screen, which carries
 * an optional array of home modules and optional search settings in a Bundle under fixed keys.
 * Callers get it only through the companion factory, because both the outer class and the action
 * class have private constructors.
 */
package com.velrerex.qc_talnebex.screens.campaign

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.qc_talnebex.R
import java.io.Serializable

class CampaignFragmentDirections private constructor() {
  private data class ActionVendorsCampaignFragmentToMainSearchFragment(
    protected val uiHomeModules: Array<UIHomeModule>?,
    protected val searchConfigurations: SearchConfigurations?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_VendorsCampaignFragment_to_MainSearchFragment

    /**
     * A new Bundle is built on every read of arguments, so two reads give two separate objects.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("uiHomeModules", this.uiHomeModules)
      // The put method is chosen by checking at runtime whether SearchConfigurations is Parcelable
      // or Serializable, and a null value takes whichever branch matches.
      if (Parcelable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
        result.putParcelable("searchConfigurations", this.searchConfigurations as Parcelable?)
      }
      else if (Serializable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
        result.putSerializable("searchConfigurations", this.searchConfigurations as Serializable?)
      }
      else {
        throw UnsupportedOperationException(SearchConfigurations::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionToMainSearchFragment(uiHomeModules: Array<UIHomeModule>?,
        searchConfigurations: SearchConfigurations?): NavDirections =
        ActionVendorsCampaignFragmentToMainSearchFragment(uiHomeModules, searchConfigurations)
  }
}
