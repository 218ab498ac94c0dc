/*
 * Navigation arguments carrying an optional HomeModuleDeeplink, rebuilt from a Bundle by
 * fromBundle; equality and hashing depend only on that value.
 */
package app.home.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.hs_core.model.HomeModuleDeeplink
import java.io.Serializable

class DeeplinkFragmentArgs(val homeModuleDeeplink: HomeModuleDeeplink? = null) : NavArgs {
  companion object Factory {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeeplinkFragmentArgs {
      // Sets the bundle's class loader to this class's loader so the stored deeplink object can be
      // unmarshalled before it is read.
      bundle.classLoader = DeeplinkFragmentArgs::class.java.classLoader
      var __homeModuleDeeplink : HomeModuleDeeplink? 
      if (bundle.containsKey("homeModuleDeeplink")) {
        // The check looks at the declared type, not the stored value, so it passes or throws the
        // same way for every bundle.
        if (Parcelable::class.java.isAssignableFrom(HomeModuleDeeplink::class.java) ||
            Serializable::class.java.isAssignableFrom(HomeModuleDeeplink::class.java)) {
          @Suppress("UNCHECKED_CAST")
          __homeModuleDeeplink = bundle.get("homeModuleDeeplink") as HomeModuleDeeplink?
        } else {
          throw UnsupportedOperationException(HomeModuleDeeplink::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key gives null, matching the constructor default.
        __homeModuleDeeplink = null
      }
      return DeeplinkFragmentArgs(__homeModuleDeeplink)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeeplinkFragmentArgs) return false
    if (homeModuleDeeplink != other.homeModuleDeeplink) return false

    return true
  }

  override fun hashCode(): Int {
    var result = homeModuleDeeplink?.hashCode() ?: 0
    return result
  }

  override fun toString(): String =
      "PickupVendorsListFragmentArgs" + "(homeModuleDeeplink=$homeModuleDeeplink" + ")"
}
