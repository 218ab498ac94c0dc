/*
 * Rebuilds the vendors search fragment's three navigation arguments from a Bundle, reading them in
 * constructor order. The uiHomeModule and searchConfigurations keys must be present, though either
 * may hold null, and a missing one throws IllegalArgumentException. isFromModulesTab is optional.
 */
package app.nordavo.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import java.io.Serializable

public data class VendorsSearchFragmentArgs(
  public val uiHomeModule: UIHomeModule?,
  public val isFromModulesTab: Boolean = false,
  public val searchConfigurations: SearchConfigurations?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VendorsSearchFragmentArgs {
      // Set first so both object arguments read below can be unparcelled with this class's loader.
      bundle.classLoader = VendorsSearchFragmentArgs::class.java.classLoader
      val __uiHomeModule : UIHomeModule?
      if (bundle.containsKey("uiHomeModule")) {
        if (Parcelable::class.java.isAssignableFrom(UIHomeModule::class.java) ||
            Serializable::class.java.isAssignableFrom(UIHomeModule::class.java)) {
          // A value of another type stored under this key fails the cast with ClassCastException.
          __uiHomeModule = bundle.get("uiHomeModule") as UIHomeModule?
        } else {
          throw UnsupportedOperationException(UIHomeModule::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uiHomeModule\" is missing and does not have an android:defaultValue")
      }
      val __isFromModulesTab : Boolean
      // A missing key yields false, matching the constructor default. A present key is read with
      // getBoolean.
      if (bundle.containsKey("isFromModulesTab")) {
        __isFromModulesTab = bundle.getBoolean("isFromModulesTab")
      } else {
        __isFromModulesTab = false
      }
      val __searchConfigurations : SearchConfigurations?
      if (bundle.containsKey("searchConfigurations")) {
        if (Parcelable::class.java.isAssignableFrom(SearchConfigurations::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
          __searchConfigurations = bundle.get("searchConfigurations") as SearchConfigurations?
        } else {
          throw UnsupportedOperationException(SearchConfigurations::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Checked after uiHomeModule, so when both keys are missing the error names uiHomeModule.
        throw IllegalArgumentException("Required argument \"searchConfigurations\" is missing and does not have an android:defaultValue")
      }
      return VendorsSearchFragmentArgs(__uiHomeModule, __isFromModulesTab, __searchConfigurations)
    }
  }
}
