/*
 * Holds a shop's identifying and rating details, mapped to JSON keys through the Json annotations
 * and copied across Android parcels by hand. writeToParcel writes the seven fields in declaration
 * order and Creator.createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GTMDetails(
    @Json(name = "eventOrigin")
    val eventOrigin: String,
    @Json(name = "chainId")
    val chainId: String,
    @Json(name = "shopId")
    val shopId: String,
    @Json(name = "shopName")
    val shopName: String,
    @Json(name = "shopRateAverage")
    val shopRateAverage: Double,
    @Json(name = "shopRateCount")
    val shopRateCount: Int,
    @Json(name = "isStickyVendor")
    val isStickyVendor: Boolean = false
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GTMDetails> = Creator()
  }

  class Creator : Parcelable.Creator<GTMDetails> {
    override fun createFromParcel(parcel: Parcel): GTMDetails {
      // A null string here throws, as every string field is non-null; the boolean reads back true
      // for any non-zero int.
      return GTMDetails(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readDouble(),
          parcel.readInt(),
          parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<GTMDetails?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(eventOrigin)
    out.writeString(chainId)
    out.writeString(shopId)
    out.writeString(shopName)
    out.writeDouble(shopRateAverage)
    out.writeInt(shopRateCount)
    // The boolean is stored as an int, 1 for true and 0 for false.
    out.writeInt(if (isStickyVendor) 1 else 0)
  }
}
