/*
 * Ten on/off feature switches copied from remote flags, serialized as plain ints so the set can
 * travel inside a FeatureConfig parcel. Field order is the only key: writeToParcel writes the
 * fields in constructor order, and CREATOR passes reads positionally to the constructor.
 */
package app.dallevia.featureconfig

import android.os.Parcel
import android.os.Parcelable

class FeatureFlags(
    val isAllowNewPersonalShopperOnboarding: Boolean,
    val isDalleviaVendorsMappingProbingEnabled: Boolean,
    val isDalleviaVendorsMappingRetrievingEnabled: Boolean,
    val isDalleviaSearchFirstEnabled: Boolean,
    val isDalleviaDisplayDropOffConfirmation: Boolean,
    val isDalleviaTermsAndConditionsEnabled: Boolean,
    val isDalleviaSimplifiedOrderForPackageDeliveryEnabled: Boolean,
    val getAllowPickupDeliveryAreaOverlay: Boolean,
    val isDalleviaShowEdtOnCheckout: Boolean,
    val showDuplicateOrderPopup: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Boolean becomes 1 for true and 0 for false, one int per field, ten ints in total.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isAllowNewPersonalShopperOnboarding) 1 else 0)
        dest.writeInt(if (isDalleviaVendorsMappingProbingEnabled) 1 else 0)
        dest.writeInt(if (isDalleviaVendorsMappingRetrievingEnabled) 1 else 0)
        dest.writeInt(if (isDalleviaSearchFirstEnabled) 1 else 0)
        dest.writeInt(if (isDalleviaDisplayDropOffConfirmation) 1 else 0)
        dest.writeInt(if (isDalleviaTermsAndConditionsEnabled) 1 else 0)
        dest.writeInt(if (isDalleviaSimplifiedOrderForPackageDeliveryEnabled) 1 else 0)
        dest.writeInt(if (getAllowPickupDeliveryAreaOverlay) 1 else 0)
        dest.writeInt(if (isDalleviaShowEdtOnCheckout) 1 else 0)
        dest.writeInt(if (showDuplicateOrderPopup) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeatureFlags> {
            // Any nonzero int decodes as true; for example writing true, false gives 1, 0, which
            // reads back as true, false. Adding a field needs a write and a read at the same
            // position, or every later flag lands in the wrong parameter.
            override fun createFromParcel(parcel: Parcel): FeatureFlags {
                return FeatureFlags(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FeatureFlags?> {
                return arrayOfNulls(size)
            }
        }
    }
}
