/*
 * Carries the chosen pickup branch, location, fees and terms as a Parcelable, so it can travel in
 * Intents or Bundles. writeToParcel and createFromParcel must read and write fields in the same
 * order and with the same types. termsAndConditions is written as a count followed by serialized
 * items.
 */
package com.velrerex.dallevia.feature.pickup.map.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import app.payment4.ContentBindings

@Keep
data class PickupLocationInfo(
    val branchId: Int,
    val selectedPickupLatLng: LatLng,
    var selectedPickupTitle: String,
    var selectedPickupAddress: String,
    val calculatedDistance: Double,
    val calculatedDeliveryFee: Double,
    val estimatedOrderValues: List<String>,
    val termsAndConditions: List<ContentBindings>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(branchId)
        out.writeParcelable(selectedPickupLatLng, flags)
        out.writeString(selectedPickupTitle)
        out.writeString(selectedPickupAddress)
        out.writeDouble(calculatedDistance)
        out.writeDouble(calculatedDeliveryFee)
        out.writeStringList(estimatedOrderValues)
        // The size prefix tells the reader how many objects follow. For example, two terms are
        // written as the int 2 followed by two serialized objects.
        out.writeInt(termsAndConditions.size)
        termsAndConditions.forEach {
            // Each ContentBindings must be Serializable, because the reader casts the result of
            // readSerializable back to that type.
            out.writeSerializable(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<PickupLocationInfo> {
        override fun createFromParcel(parcel: Parcel) =
            PickupLocationInfo(
                branchId = parcel.readInt(),
                selectedPickupLatLng = parcel.readParcelable(PickupLocationInfo::class.java.classLoader)!!,
                selectedPickupTitle = parcel.readString()!!,
                selectedPickupAddress = parcel.readString()!!,
                calculatedDistance = parcel.readDouble(),
                calculatedDeliveryFee = parcel.readDouble(),
                estimatedOrderValues = parcel.createStringArrayList()!!,
                termsAndConditions = mutableListOf<ContentBindings>().apply {
                    // Reads the count written before the items and runs that many times, so a
                    // count of 0 gives an empty list.
                    repeat(parcel.readInt()) { _ ->
                        this.add(parcel.readSerializable() as ContentBindings)
                    }
                }
            )

        override fun newArray(size: Int): Array<PickupLocationInfo?> = arrayOfNulls(size)
    }
}
