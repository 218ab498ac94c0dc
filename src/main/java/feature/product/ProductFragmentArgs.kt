/*
 * Rebuilds ProductFragmentArgs from a navigation Bundle. gtm is required and must not be null.
 * productId is optional and falls back to an empty string when its key is absent.
 */
package feature.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.ixsavia.model.ProductGtmArgs
import java.io.Serializable

data class ProductFragmentArgs(
    val gtm: ProductGtmArgs,
    val productId: String = ""
) : NavArgs {
    
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductFragmentArgs {
            // Set so the bundle can unmarshal ProductGtmArgs with the class loader that loaded
            // these args.
            bundle.classLoader = ProductFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("gtm")) {
                throw IllegalArgumentException("Required argument \"gtm\" is missing and does not have an android:defaultValue")
            }
            // Checks the declared type, not the value. A type that is neither Parcelable nor
            // Serializable cannot be stored in a Bundle.
            if (!Parcelable::class.java.isAssignableFrom(ProductGtmArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                    ProductGtmArgs::class.java
                )
            ) {
                throw UnsupportedOperationException(ProductGtmArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val gtm = bundle.get("gtm") as ProductGtmArgs?
                ?: throw IllegalArgumentException("Argument \"gtm\" is marked as non-null but was passed a null value.")
            // A key that is present but holds null fails, whereas a missing key gives the default.
            if (bundle.containsKey("productId")) {
                val productId = bundle.getString("productId") ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                return ProductFragmentArgs(gtm, productId)
            } else {
                return ProductFragmentArgs(gtm)
            }
        }
    }

}
