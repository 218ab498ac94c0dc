/*
 * Carries the pickup-flow settings between activities as a hand-written Parcelable, with equals,
 * hashCode and toString also written by hand. Writing and reading must keep the same order: a
 * presence int, then the optional location, then searchFirst as an int, then the delivery type.
 */
package pickup2

import android.os.Parcel
import android.os.Parcelable
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo

data class PickupConfig(
    val previousPickupLocation: PickupLocationInfo?,
    val searchFirst: Boolean,
    val deliveryType: DalleviaDeliveryType
) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupConfig> {
            override fun createFromParcel(parcel: Parcel): PickupConfig {
                return PickupConfig(
                    if (parcel.readInt() == 0) null else PickupLocationInfo.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readInt() != 0,
                    DalleviaDeliveryType.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PickupConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is PickupConfig -> return false

            previousPickupLocation != other.previousPickupLocation -> return false
            searchFirst != other.searchFirst -> return false
            deliveryType != other.deliveryType -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        var result = previousPickupLocation?.hashCode() ?: 0
        // Example: with a null location and searchFirst true, the result is 31*0+1 = 1 before the
        // delivery type's hash is mixed in.
        result = 31 * result + (if (searchFirst) 1 else 0)
        result = 31 * result + deliveryType.hashCode()
        return result
    }

    override fun toString(): String {
        return "Config(previousPickupLocation=$previousPickupLocation, searchFirst=$searchFirst, deliveryType=$deliveryType)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (previousPickupLocation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // writeToParcel is called directly, so no class name is written. That is why the
            // reader calls PickupLocationInfo.CREATOR itself.
            previousPickupLocation.writeToParcel(out, flags)
        }

        out.writeInt(if (searchFirst) 1 else 0)
        // The delivery type is written last and has no null marker, which matches its non-null
        // type.
        deliveryType.writeToParcel(out, flags)
    }
}
