/*
 * Rebuilds the vendors search screen's three navigation arguments from a Bundle in a fixed order:
 * uiHomeModule, then isFromModulesTab, then searchConfigurations.
 */
package app.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import java.io.Serializable

data class PickupVendorsSearchFragmentArgs(
    val uiHomeModule: UIHomeModule?,
    val isFromModulesTab: Boolean,
    val searchConfigurations: SearchConfigurations?
) : NavArgs {

    companion object {

        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): PickupVendorsSearchFragmentArgs {
            // Must run before the get calls so Parcelable or Serializable values are rebuilt with
            // this app's class loader.
            bundle.classLoader = PickupVendorsSearchFragmentArgs::class.java.classLoader
            val uiHomeModule: UIHomeModule?
            if (bundle.containsKey("uiHomeModule")) {
                // Checks the declared class, so this branch is fixed for the type; a key present
                // with a null value still passes and yields null.
                if (Parcelable::class.java.isAssignableFrom(UIHomeModule::class.java) ||
                    Serializable::class.java.isAssignableFrom(UIHomeModule::class.java)
                ) {
                    uiHomeModule = bundle.get("uiHomeModule") as UIHomeModule?
                } else {
                    throw UnsupportedOperationException(
                        UIHomeModule::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"uiHomeModule\" is missing and does not have an android:defaultValue")
            }
            // The only optional argument: a missing key gives false, and getBoolean also returns
            // false for a key holding a non-boolean value.
            val isFromModulesTab: Boolean = if (bundle.containsKey("isFromModulesTab")) {
                bundle.getBoolean("isFromModulesTab")
            } else {
                false
            }
            val searchConfigurations: SearchConfigurations?
            if (bundle.containsKey("searchConfigurations")) {
                if (Parcelable::class.java.isAssignableFrom(SearchConfigurations::class.java) ||
                    Serializable::class.java.isAssignableFrom(SearchConfigurations::class.java)
                ) {
                    searchConfigurations = bundle.get("searchConfigurations") as SearchConfigurations?
                } else {
                    throw UnsupportedOperationException(
                        SearchConfigurations::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // Like uiHomeModule, this key is required even though null is an accepted value.
                throw java.lang.IllegalArgumentException("Required argument \"searchConfigurations\" is missing and does not have an android:defaultValue")
            }
            return PickupVendorsSearchFragmentArgs(uiHomeModule, isFromModulesTab, searchConfigurations)
        }
    }
}
