/*
 * Reads the main pickup search screen's single navigation argument out of a Bundle.
 */
package app.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.hs_core.model.SearchConfigurations
import java.io.Serializable

data class PickupMainSearchFragmentArgs(
    val searchConfigurations: SearchConfigurations?
) : NavArgs {

    companion object {

        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): PickupMainSearchFragmentArgs {
            // Set before any read so the bundle can rebuild SearchConfigurations objects with this
            // app's class loader.
            bundle.classLoader = PickupMainSearchFragmentArgs::class.java.classLoader
            val searchConfigurations: SearchConfigurations?
            if (bundle.containsKey("searchConfigurations")) {
                // This checks the declared class, not the stored value, so it gives the same
                // result on every call; a present key holding null yields a null argument.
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
                // The key must exist even though its value may be null.
                throw IllegalArgumentException("Required argument \"searchConfigurations\" is missing and does not have an android:defaultValue")
            }
            return PickupMainSearchFragmentArgs(searchConfigurations)
        }
    }
}
