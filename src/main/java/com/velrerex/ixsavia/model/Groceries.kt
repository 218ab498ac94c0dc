/*
 * Parcelable singleton VerticalType whose parcel holds only the int 1 as a presence marker.
 * Reading returns the same Groceries object for any nonzero int and null for zero, so no other
 * state crosses the parcel.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable

object Groceries : VerticalType() {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }

  @JvmField
  val CREATOR: Parcelable.Creator<Groceries?> = Creator()

  class Creator : Parcelable.Creator<Groceries?> {
    override fun createFromParcel(
      `in`: Parcel
    ): Groceries? {
      val exists = `in`.readInt()
      return if (exists != 0) {
        Groceries
      } else {
        null
      }
    }

    override fun newArray(
      size: Int
    ): Array<Groceries?> {
      return arrayOfNulls(size)
    }
  }
}
