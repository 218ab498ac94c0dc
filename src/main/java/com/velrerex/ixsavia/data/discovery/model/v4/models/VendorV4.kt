/*
 * Holds a vendor id with an optional status and score, read from JSON by a generated Moshi adapter
 * and passed as a Parcelable.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VendorV4(
  @Json(name = "id") val id: String,
  val status: String? = null,
  val score: Float? = null
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeString(id)
      writeString(status)
      // A 0/1 flag comes before the score so that a null score can be restored.
      if (score == null) writeInt(0) else {
        writeInt(1)
        writeFloat(score)
      }
    }
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<VendorV4> {
      // Fields are read in the order they were written. The !! throws if id reads back null.
      override fun createFromParcel(parcel: Parcel): VendorV4 = VendorV4(
          parcel.readString()!!,
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readFloat()
      )
      override fun newArray(size: Int): Array<VendorV4?> = arrayOfNulls(size)
    }
  }
}
