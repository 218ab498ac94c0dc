/*
 * Carries the pickup location and delivery type for the terms bottom sheet and rebuilds them from
 * a navigation Bundle. fromBundle reads pickupLocation and then dalleviaDeliveryType. It throws if
 * a key is absent, if its value is null, or if the declared type is neither Parcelable nor
 * Serializable. The arguments are built only after both reads succeed.
 */
package app.dallevia.terms

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import java.io.Serializable

data class DalleviaTermsBottomSheetArgs(
    val pickupLocation: PickupLocationInfo,
    val dalleviaDeliveryType: DalleviaDeliveryType,
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DalleviaTermsBottomSheetArgs {
            // The class loader is set before any get, so the Bundle can unparcel this app's
            // PickupLocationInfo and DalleviaDeliveryType classes.
            bundle.classLoader = DalleviaTermsBottomSheetArgs::class.java.classLoader
            val __pickupLocation: PickupLocationInfo?
            if (bundle.containsKey("pickupLocation")) {
                // The check looks at the declared class, not the stored value, so it gives the
                // same result on every call.
                if (Parcelable::class.java.isAssignableFrom(PickupLocationInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(PickupLocationInfo::class.java)
                ) {

                    // If the key holds a value of some other type, this cast throws
                    // ClassCastException.
                    __pickupLocation = bundle.get("pickupLocation") as PickupLocationInfo?

                } else {
                    throw UnsupportedOperationException(PickupLocationInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null is reported separately from a missing key.
                if (__pickupLocation == null) {
                    throw IllegalArgumentException("Argument \"pickupLocation\" is marked as non-null but was passed a null value.")
                }

            } else {
                throw IllegalArgumentException("Required argument \"pickupLocation\" is missing and does not have an android:defaultValue")
            }

            // This is read only after pickupLocation succeeds, so a bundle missing both keys
            // reports pickupLocation.
            val __dalleviaDeliveryType: DalleviaDeliveryType?
            if (bundle.containsKey("dalleviaDeliveryType")) {
                if (Parcelable::class.java.isAssignableFrom(DalleviaDeliveryType::class.java) ||
                    Serializable::class.java.isAssignableFrom(DalleviaDeliveryType::class.java)
                ) {

                    __dalleviaDeliveryType = bundle.get("dalleviaDeliveryType") as DalleviaDeliveryType?

                } else {
                    throw UnsupportedOperationException(DalleviaDeliveryType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__dalleviaDeliveryType == null) {
                    throw IllegalArgumentException("Argument \"dalleviaDeliveryType\" is marked as non-null but was passed a null value.")
                }

            } else {
                throw IllegalArgumentException("Required argument \"dalleviaDeliveryType\" is missing and does not have an android:defaultValue")
            }

            // Both locals are non-null here, because every null path above has already thrown.
            return DalleviaTermsBottomSheetArgs(
                __pickupLocation,
                __dalleviaDeliveryType
            )
        }
    }
}
