/*
 * Holds the three required arguments of the confirmation screen and rebuilds them from a Bundle.
 * fromBundle reads pickupLocation, then pickupLocationOrigin, then dalleviaDeliveryType. Each key
 * goes through the same three checks: the key is present, the type can be stored in a Bundle, and
 * the value is non-null. The first failed check throws, so a caller gets either a fully filled
 * instance or an exception, never a partial one.
 */
package dallevia.pickup.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin
import java.io.Serializable

data class ConfirmationFragmentArgs(
    val pickupLocation: PickupLocationInfo,
    val pickupLocationOrigin: PickupLocationOrigin,
    val dalleviaDeliveryType: DalleviaDeliveryType,
) : NavArgs {
    /**
     * The text uses the label DalleviaConfirmationFragmentArgs rather than this class's name, so
     * logs show that label, while the data class equals and hashCode are unaffected.
     */
    override fun toString(): String =
        "DalleviaConfirmationFragmentArgs(pickupLocation=" + pickupLocation +
                ", pickupLocationOrigin=" + pickupLocationOrigin +
                ", dalleviaDeliveryType=" + dalleviaDeliveryType + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationFragmentArgs {
            // The class loader is set before any get, so the Bundle unparcels custom Parcelable
            // values with this app's classes.
            bundle.classLoader = ConfirmationFragmentArgs::class.java.classLoader
            val __pickupLocation: PickupLocationInfo?
            if (bundle.containsKey("pickupLocation")) {
                // This check depends only on the declared class, so it gives the same result on
                // every call, and when neither interface applies the method throws before reading
                // the value.
                if (Parcelable::class.java.isAssignableFrom(PickupLocationInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(PickupLocationInfo::class.java)
                ) {
                    // bundle.get returns the raw stored value, so a value of another type makes
                    // this cast throw ClassCastException instead of one of the messages below.
                    __pickupLocation = bundle.get("pickupLocation") as PickupLocationInfo?
                } else {
                    throw UnsupportedOperationException(PickupLocationInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails, because the property is
                // non-null; for example, putParcelable("pickupLocation", null) reaches this throw.
                if (__pickupLocation == null) {
                    throw IllegalArgumentException("Argument \"pickupLocation\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // An absent key has no default to fall back on, so it is rejected here before the
                // next key is read.
                throw IllegalArgumentException("Required argument \"pickupLocation\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __pickupLocationOrigin: PickupLocationOrigin?
            if (bundle.containsKey("pickupLocationOrigin")) {
                if (Parcelable::class.java.isAssignableFrom(PickupLocationOrigin::class.java) ||
                    Serializable::class.java.isAssignableFrom(PickupLocationOrigin::class.java)
                ) {
                    __pickupLocationOrigin =
                        bundle.get("pickupLocationOrigin") as PickupLocationOrigin?
                } else {
                    throw UnsupportedOperationException(PickupLocationOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pickupLocationOrigin == null) {
                    throw IllegalArgumentException("Argument \"pickupLocationOrigin\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pickupLocationOrigin\" is " +
                        "missing and does not have an android:defaultValue")
            }
            // This key is read last, so if both pickupLocation and dalleviaDeliveryType are
            // missing, the pickupLocation message is the one thrown.
            val __dalleviaDeliveryType: DalleviaDeliveryType?
            if (bundle.containsKey("dalleviaDeliveryType")) {
                if (Parcelable::class.java.isAssignableFrom(DalleviaDeliveryType::class.java) ||
                    Serializable::class.java.isAssignableFrom(DalleviaDeliveryType::class.java)
                ) {
                    __dalleviaDeliveryType =
                        bundle.get("dalleviaDeliveryType") as DalleviaDeliveryType?
                } else {
                    throw UnsupportedOperationException(DalleviaDeliveryType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__dalleviaDeliveryType == null) {
                    throw IllegalArgumentException("Argument \"dalleviaDeliveryType\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dalleviaDeliveryType\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // Every earlier branch either assigned a non-null value or threw, so smart casts let
            // the three locals go into the non-null constructor parameters.
            return ConfirmationFragmentArgs(__pickupLocation, __pickupLocationOrigin,
                __dalleviaDeliveryType)
        }
    }
}
