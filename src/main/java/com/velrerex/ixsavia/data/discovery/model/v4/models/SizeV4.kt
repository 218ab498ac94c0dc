/*
 * Holds an integer height and width, read from JSON by a generated Moshi adapter and passed
 * between Android components as a Parcelable.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SizeV4(
  val height: Int,
  val width: Int
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeInt(height)
      writeInt(width)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SizeV4> {
    override fun createFromParcel(parcel: Parcel): SizeV4 {
      // Reads height and then width, matching writeToParcel, because arguments evaluate left to
      // right.
      return SizeV4(parcel.readInt(), parcel.readInt())
    }

    override fun newArray(size: Int): Array<SizeV4?> {
      return arrayOfNulls(size)
    }
  }
}
