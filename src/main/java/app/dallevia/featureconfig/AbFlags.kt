/*
 * Holds five experiment variants taken from remote flags and lets them travel in Android parcels,
 * for instance nested inside FeatureConfig. writeToParcel writes each variant as a nested
 * parcelable in constructor order, and CREATOR reads them back in that same order, so both lists
 * must change together.
 */
package app.dallevia.featureconfig

import android.os.Parcel
import android.os.Parcelable
import app.flags.FwfVariant

class AbFlags(
    val useNewPersonalShopperOnboarding: FwfVariant,
    val dalleviaVendorsMappingFeatureAB: FwfVariant,
    val dalleviaSearchFirstAB: FwfVariant,
    val dalleviaTermsAndConditionsAB: FwfVariant,
    val isAllowPickupDeliveryAreaOverlayAB: FwfVariant
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(useNewPersonalShopperOnboarding, flags)
        dest.writeParcelable(dalleviaVendorsMappingFeatureAB, flags)
        dest.writeParcelable(dalleviaSearchFirstAB, flags)
        dest.writeParcelable(dalleviaTermsAndConditionsAB, flags)
        dest.writeParcelable(isAllowPickupDeliveryAreaOverlayAB, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AbFlags> {
            override fun createFromParcel(parcel: Parcel): AbFlags {
                // Each read uses this class's class loader; a null result, such as from a
                // mismatched parcel, fails at the non-null assertion instead of building a partial
                // object.
                return AbFlags(
                    parcel.readParcelable(AbFlags::class.java.classLoader)!!,
                    parcel.readParcelable(AbFlags::class.java.classLoader)!!,
                    parcel.readParcelable(AbFlags::class.java.classLoader)!!,
                    parcel.readParcelable(AbFlags::class.java.classLoader)!!,
                    parcel.readParcelable(AbFlags::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<AbFlags?> {
                return arrayOfNulls(size)
            }
        }
    }
}
