/*
 * Carries a currency and an optional module slug as a Parcelable, which Config writes and reads
 * inline within its own parcel. Both strings travel in the same order, currency first.
 */
package com.velrerex.nordavo.repository.model

import android.os.Parcel
import android.os.Parcelable

data class TrackingDetails(
  val currency: String,
  val homeModuleSlug: String? = null
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TrackingDetails> = object : Parcelable.Creator<TrackingDetails> {
      override fun createFromParcel(parcel: Parcel): TrackingDetails {
        // The !! holds for data from writeToParcel, since currency is non-null there.
        return TrackingDetails(parcel.readString()!!, parcel.readString())
      }

      override fun newArray(size: Int): Array<TrackingDetails?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(currency)
    parcel.writeString(homeModuleSlug)
  }

  override fun describeContents(): Int {
    return 0
  }
}
