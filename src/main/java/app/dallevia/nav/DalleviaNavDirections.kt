/*
 * Builds the navigation directions for two global actions. Each ActionFactory call wraps its
 * arguments in a private NavDirections that reports a fixed action id and packs the arguments into
 * a new Bundle every time arguments is read. The values are held as given and only serialized at
 * that read, so a type that is neither Parcelable nor Serializable fails there, not when the
 * action is built.
 */
package app.dallevia.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrerex.dallevia.R
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin
import java.io.Serializable

class DalleviaNavDirections {
    /**
     * Holds the three values for the confirmation action. Equality, hashing and toString all cover
     * exactly these three fields.
     */
    private class ConfirmationAction(
        private val pickupLocation: PickupLocationInfo,
        private val pickupLocationOrigin: PickupLocationOrigin,
        private val dalleviaDeliveryType: DalleviaDeliveryType
    ) : NavDirections {
        /**
         * Builds a new Bundle on each access and puts each value under the key named after its
         * constructor parameter. For every value the interface check runs on the declared class,
         * not on the runtime instance, and Parcelable wins when a type implements both.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A PickupLocationInfo that is Parcelable goes in with putParcelable. Otherwise
                // Serializable is tried, and a type with neither throws
                // UnsupportedOperationException, so no Bundle is returned.
                if (Parcelable::class.java.isAssignableFrom(PickupLocationInfo::class.java)) {
                    result.putParcelable("pickupLocation", pickupLocation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PickupLocationInfo::class.java)) {
                    result.putSerializable("pickupLocation", pickupLocation as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PickupLocationInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(PickupLocationOrigin::class.java)) {
                    result.putParcelable(
                        "pickupLocationOrigin",
                        pickupLocationOrigin as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(
                        PickupLocationOrigin::class.java
                    )
                ) {
                    result.putSerializable(
                        "pickupLocationOrigin",
                        pickupLocationOrigin as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        PickupLocationOrigin::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(DalleviaDeliveryType::class.java)) {
                    result.putParcelable("dalleviaDeliveryType", dalleviaDeliveryType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        DalleviaDeliveryType::class.java
                    )
                ) {
                    result.putSerializable(
                        "dalleviaDeliveryType",
                        dalleviaDeliveryType as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        DalleviaDeliveryType::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
                // Only reached when all three values were stored.
                return result
            }

        /**
         * Fixed id from the generated resource class, which NavController resolves when it
         * navigates with these directions.
         */
        override val actionId: Int
            get() = R.id.action_global_dalleviaConfirmation

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Comparing javaClass rather than using an is-check means only another
            // ConfirmationAction can be equal, never a different NavDirections that carries the
            // same values.
            if (other == null || javaClass != other::class.java) {
                return false
            }
            val that = other as ConfirmationAction
            if (pickupLocation != that.pickupLocation) {
                return false
            }
            if (pickupLocationOrigin != that.pickupLocationOrigin) {
                return false
            }
            // Each field uses its own equals, so two actions built from equal values compare equal
            // even when they are separate instances.
            return dalleviaDeliveryType == that.dalleviaDeliveryType
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier combine over the same fields that equals uses, so equal
            // actions get equal hashes. For field hashes 1, 2 and 3 the result is (31*1+2)*31+3 =
            // 1026.
            var result = pickupLocation.hashCode()
            result = 31 * result + pickupLocationOrigin.hashCode()
            result = 31 * result + dalleviaDeliveryType.hashCode()
            return result
        }

        override fun toString(): String {
            // The label names the action id rather than the class, and it lists all three fields.
            return ("ActionGlobalDalleviaConfirmation(pickupLocation=" + pickupLocation
                    + ", pickupLocationOrigin=" + pickupLocationOrigin
                    + ", dalleviaDeliveryType=" + dalleviaDeliveryType + ")")
        }
    }

    /**
     * Same argument handling as ConfirmationAction, but without a pickup location origin; the
     * location goes under "pickupLocationInfo", the key DalleviaOrderFragmentArgs reads.
     */
    private class OrderAction(
        private val pickupLocation: PickupLocationInfo,
        private val dalleviaDeliveryType: DalleviaDeliveryType
    ) : NavDirections {
        /**
         * Same per-value rule as the confirmation arguments: Parcelable first, then Serializable,
         * otherwise UnsupportedOperationException on read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PickupLocationInfo::class.java)) {
                    result.putParcelable("pickupLocationInfo", pickupLocation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PickupLocationInfo::class.java)) {
                    result.putSerializable("pickupLocationInfo", pickupLocation as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PickupLocationInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(DalleviaDeliveryType::class.java)) {
                    result.putParcelable("dalleviaDeliveryType", dalleviaDeliveryType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        DalleviaDeliveryType::class.java
                    )
                ) {
                    result.putSerializable(
                        "dalleviaDeliveryType",
                        dalleviaDeliveryType as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        DalleviaDeliveryType::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
                return result
            }

        override val actionId: Int
            get() = R.id.action_global_dalleviaOrder

        /**
         * Compares only the two fields held here, so no origin is involved.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other::class.java) {
                return false
            }
            val that = other as OrderAction
            if (pickupLocation != that.pickupLocation) {
                return false
            }
            return dalleviaDeliveryType == that.dalleviaDeliveryType
        }

        /**
         * For field hashes 1 and 3 this gives 31*1+3 = 34.
         */
        override fun hashCode(): Int {
            var result = pickupLocation.hashCode()
            result = 31 * result + dalleviaDeliveryType.hashCode()
            return result
        }

        override fun toString(): String {
            return ("ActionGlobalDalleviaOrder(pickupLocation=" + pickupLocation
                    + ", dalleviaDeliveryType=" + dalleviaDeliveryType + ")")
        }
    }

    /**
     * The only way to create either action, since both classes are private. Callers receive them
     * typed as NavDirections.
     */
    companion object ActionFactory {
        fun confirmationAction(
            pickupLocation: PickupLocationInfo,
            pickupLocationOrigin: PickupLocationOrigin,
            dalleviaDeliveryType: DalleviaDeliveryType
        ): NavDirections {
            return ConfirmationAction(
                pickupLocation,
                pickupLocationOrigin,
                dalleviaDeliveryType
            )
        }

        /**
         * No origin is passed here, so the order destination receives only the location and the
         * delivery type.
         */
        fun orderAction(
            pickupLocation: PickupLocationInfo,
            dalleviaDeliveryType: DalleviaDeliveryType
        ): NavDirections {
            return OrderAction(pickupLocation, dalleviaDeliveryType)
        }
    }
}
