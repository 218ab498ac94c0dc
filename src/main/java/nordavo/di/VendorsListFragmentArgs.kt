/*
 * Builds the vendors list navigation arguments from a Bundle. If the homeModuleDeeplink key is
 * missing, the value is null. If the key is present, the value is cast to HomeModuleDeeplink.
 */
package nordavo.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.hs_core.model.HomeModuleDeeplink
import java.io.Serializable

data class VendorsListFragmentArgs(
    val homeModuleDeeplink: HomeModuleDeeplink? = null
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VendorsListFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel
            // HomeModuleDeeplink with this app's classes.
            bundle.classLoader = VendorsListFragmentArgs::class.java.classLoader
            val __homeModuleDeeplink : HomeModuleDeeplink?
            if (bundle.containsKey("homeModuleDeeplink")) {
                // The check is made on the class, not on the stored value. If HomeModuleDeeplink
                // were neither Parcelable nor Serializable, this would throw even when the stored
                // value is null.
                if (Parcelable::class.java.isAssignableFrom(HomeModuleDeeplink::class.java)
                    || Serializable::class.java.isAssignableFrom(HomeModuleDeeplink::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __homeModuleDeeplink = 
bundle.get("homeModuleDeeplink") as HomeModuleDeeplink?
                } else {
                    throw UnsupportedOperationException(HomeModuleDeeplink::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __homeModuleDeeplink = null
            }
            return VendorsListFragmentArgs(__homeModuleDeeplink)
        }
    }

}
