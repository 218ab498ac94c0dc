/*
 * Singleton vertical type whose parcel form is the single int 1 written by writeToParcel;
 * createFromParcel reads and discards that int and returns the same object.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable

object LocalShop : VerticalType() {
  @JvmField
  val CREATOR: Parcelable.Creator<LocalShop> = Creator()

  class Creator : Parcelable.Creator<LocalShop> {
    override fun createFromParcel(parcel: Parcel): LocalShop {
      parcel.readInt()
      return LocalShop
    }

    override fun newArray(size: Int): Array<LocalShop?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }
}
