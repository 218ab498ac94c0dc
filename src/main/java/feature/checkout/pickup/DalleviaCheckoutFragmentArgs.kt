/*
 * Rebuilds the pickup checkout screen's navigation arguments from a Bundle. Both pickupLocation
 * and checkokutArgs are required and must be non-null, and the Bundle keys use those exact
 * spellings. A missing key, a null value, or a type that is neither Parcelable nor Serializable
 * ends in an exception, never in a partial object.
 */
package feature.checkout.pickup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.dallevia.common.model.CheckoutArgs
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import java.io.Serializable

data class DalleviaCheckoutFragmentArgs(val pickupLocation: PickupLocationInfo, val checkokutArgs: CheckoutArgs) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DalleviaCheckoutFragmentArgs {
            // Sets the class loader so that Parcelable values stored in the bundle can be
            // unmarshalled with this app's classes.
            bundle.classLoader = DalleviaCheckoutFragmentArgs::class.java.classLoader
            val __pickupLocation: PickupLocationInfo?
            if (bundle.containsKey("pickupLocation")) {
                // Reflective check of the declared type; if it implements neither interface,
                // reading fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PickupLocationInfo::class.java) || Serializable::class.java.isAssignableFrom(PickupLocationInfo::class.java)) {
                	// The cast is to a nullable type, so a stored null passes through and is
                	// rejected just below, while a value of the wrong type throws
                	// ClassCastException.
                	__pickupLocation = (bundle.get("pickupLocation") as PickupLocationInfo?)
                }
                else {
                    throw UnsupportedOperationException(PickupLocationInfo::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pickupLocation == null) {
                    throw IllegalArgumentException("Argument \"pickupLocation\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a key holding null are reported as different
                // IllegalArgumentException messages.
                throw IllegalArgumentException("Required argument \"pickupLocation\" is missing and does not have an android:defaultValue")
            }
            val checkokutArgs : CheckoutArgs?
            if (bundle.containsKey("checkokutArgs")) {
                if (Parcelable::class.java.isAssignableFrom(CheckoutArgs::class.java) || Serializable::class.java.isAssignableFrom(CheckoutArgs::class.java)) {
                	// Same pattern as pickupLocation; the key string must match the misspelled
                	// property name.
                	checkokutArgs = (bundle.get("checkokutArgs") as CheckoutArgs?)
                }
                else {
                    throw UnsupportedOperationException(CheckoutArgs::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (checkokutArgs == null) {
                    throw IllegalArgumentException("Argument \"checkokutArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"checkokutArgs\" is missing and does not have an android:defaultValue")
            }
            return DalleviaCheckoutFragmentArgs(__pickupLocation, checkokutArgs)
        }
    }
}
