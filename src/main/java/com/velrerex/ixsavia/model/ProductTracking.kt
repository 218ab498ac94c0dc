/*
 * Holds a single tracking id for a product, read from JSON key nmr_ad_id with "NA" when the key is
 * absent, and carries it across a Parcel as one string.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class ProductTracking(
  @Json(name = "nmr_ad_id")
  val nmrAdId: String = "NA"
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    out.writeString(nmrAdId)
  }

  class Creator : Parcelable.Creator<ProductTracking> {
    /**
     * Reads back the string writeToParcel wrote; the !! throws if the parcel yields null there.
     */
    override fun createFromParcel(source: Parcel): ProductTracking = ProductTracking(
      source.readString()!!
    )

    override fun newArray(size: Int): Array<ProductTracking?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ProductTracking> = Creator()
  }
}
