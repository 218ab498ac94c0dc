/*
 * Rebuilds the search fragment's navigation arguments from a Bundle. The single
 * searchConfigurations argument is required: the key must be present, though the value stored
 * under it may be null.
 */
package app.nordavo.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.hs_core.model.SearchConfigurations
import java.io.Serializable

public data class MainSearchFragmentArgs(
  public val searchConfigurations: SearchConfigurations?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MainSearchFragmentArgs {
      // The class loader is set before any read so that stored Parcelable values of app classes
      // can be unparcelled.
      bundle.classLoader = MainSearchFragmentArgs::class.java.classLoader
      val __searchConfigurations : SearchConfigurations?
      if (bundle.containsKey("searchConfigurations")) {
        // The type check runs before the read. If SearchConfigurations were neither Parcelable nor
        // Serializable, fromBundle would throw instead of casting.
        if (Parcelable::class.java.isAssignableFrom(SearchConfigurations::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchConfigurations::class.java)) {
          __searchConfigurations = bundle.get("searchConfigurations") as SearchConfigurations?
        } else {
          throw UnsupportedOperationException(SearchConfigurations::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchConfigurations\" is missing and does not have an android:defaultValue")
      }
      return MainSearchFragmentArgs(__searchConfigurations)
    }
  }
}
