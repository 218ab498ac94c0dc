/*
 * Rebuilds this screen's navigation arguments from a Bundle. The keys uiHomeModule and
 * searchConfigurations must both be present, or IllegalArgumentException is thrown.
 * isFromModulesTab is optional and falls back to false. Before either model value is read, its
 * class is checked to be Parcelable or Serializable, and UnsupportedOperationException is thrown
 * otherwise.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import java.io.Serializable

data class IxvoMexSearchFragmentArgs(
    val uiHomeModule: UIHomeModule?,
    val isFromModulesTab: Boolean,
    val searchConfigurations: SearchConfigurations?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IxvoMexSearchFragmentArgs {
            // The class loader is set first so that custom model values stored in the bundle can
            // be unmarshalled when they are read.
            bundle.setClassLoader(IxvoMexSearchFragmentArgs::class.java.classLoader)
            // Only the key's presence is checked: a key mapped to null passes, and the argument
            // becomes null.
            if (!bundle.containsKey("uiHomeModule")) {
                throw IllegalArgumentException("Required argument \"uiHomeModule\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(UIHomeModule::class.java) &&
                !Serializable::class.java.isAssignableFrom(UIHomeModule::class.java)) {
                throw UnsupportedOperationException(UIHomeModule::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            val uiHomeModule = bundle.get("uiHomeModule") as UIHomeModule?
            val isFromModulesTab = if (bundle.containsKey("isFromModulesTab")) bundle.getBoolean("isFromModulesTab") else false
            if (!bundle.containsKey("searchConfigurations")) {
                throw IllegalArgumentException("Required argument \"searchConfigurations\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SearchConfigurations::class.java) &&
                !Serializable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
                throw UnsupportedOperationException(SearchConfigurations::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return IxvoMexSearchFragmentArgs(
                uiHomeModule = uiHomeModule,
                isFromModulesTab = isFromModulesTab,
                searchConfigurations = bundle.get("searchConfigurations") as SearchConfigurations?
            )
        }
    }
}
