/*
 * Holds optional product limits and pricing details and lets them pass between Android components
 * as a Parcelable, while Moshi is told to generate a JSON adapter for it. writeToParcel and
 * CREATOR must agree on field order and on how nulls are marked: each nullable number is preceded
 * by an int flag, 0 for null and 1 for present, and the strings are written directly.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCharacteristics(
    val maximumSalesQuantity: Int?,
    val vatRate: String?,
    val pieceBarcodes: String?,
    val freshnessGuaranteeInDays: String?,
    val originalPrice: Float?
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductCharacteristics> {
            override fun createFromParcel(parcel: Parcel): ProductCharacteristics {
                // Reads the fields in exactly the order writeToParcel wrote them. For example, a
                // null originalPrice was written as a single 0, so the flag read here yields null
                // without consuming a float.
                return ProductCharacteristics(
                    maximumSalesQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    vatRate = parcel.readString(),
                    pieceBarcodes = parcel.readString(),
                    freshnessGuaranteeInDays= parcel.readString(),
                    originalPrice = if (parcel.readInt() == 0) null else parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<ProductCharacteristics?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        maximumSalesQuantity.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

       parcel.writeString(vatRate)
        parcel.writeString(pieceBarcodes)
        parcel.writeString(freshnessGuaranteeInDays)
        originalPrice.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }

    }

}
