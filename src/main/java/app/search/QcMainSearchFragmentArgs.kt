/*
 * Rebuilds this screen's navigation arguments from a Bundle, and both keys, uiHomeModules and
 * searchConfigurations, are required. The module array is read as Parcelables and each element is
 * cast to UIHomeModule. Only SearchConfigurations gets the Parcelable-or-Serializable class check
 * before it is read.
 */
package app.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import java.io.Serializable

data class QcMainSearchFragmentArgs(
    val uiHomeModules: Array<UIHomeModule>?,
    val searchConfigurations: SearchConfigurations?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QcMainSearchFragmentArgs {
            bundle.setClassLoader(QcMainSearchFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("uiHomeModules")) {
                throw IllegalArgumentException("Required argument \"uiHomeModules\" is missing and does not have an android:defaultValue")
            }
            // If the stored array is null the result is null; any element that is not a
            // UIHomeModule throws ClassCastException during the map.
            val uiHomeModules = bundle.getParcelableArray("uiHomeModules")
                ?.map { it as UIHomeModule }
                ?.toTypedArray()
            if (!bundle.containsKey("searchConfigurations")) {
                throw IllegalArgumentException("Required argument \"searchConfigurations\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SearchConfigurations::class.java) &&
                !Serializable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
                throw UnsupportedOperationException(SearchConfigurations::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return QcMainSearchFragmentArgs(
                uiHomeModules = uiHomeModules,
                searchConfigurations = bundle.get("searchConfigurations") as SearchConfigurations?
            )
        }
    }
}
