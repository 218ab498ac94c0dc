/*
 * Holds home-module settings and session details (login state, currency, user id, language) and
 * passes them between Android components as a Parcel. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two must always
 * change together. The nullable module id is written as a presence flag followed by the value.
 */
package com.velrerex.nordavo.repository.model

import android.os.Parcel
import android.os.Parcelable

data class Config(
  val homeModuleId: Int? = null,
  val homeModuleVertical: String? = null,
  val homeModuleTitle: String? = null,
  val homeModuleSwimlaneConfig: String? = null,
  val tracking: TrackingDetails,
  val orderAnythingAvailable: Boolean,
  val userLoggedIn: Boolean,
  val currency: String,
  val userId: String,
  val language: String
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Config> = object : Parcelable.Creator<Config> {
      override fun createFromParcel(parcel: Parcel): Config {
        // Each read must mirror writeToParcel; the !! reads throw if a parcel holds null where
        // currency, userId or language should be.
        return Config(
            // a leading 0 marks a missing module id, otherwise the id follows
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            TrackingDetails.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<Config?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (homeModuleId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(homeModuleId)
    }
    parcel.writeString(homeModuleVertical)
    parcel.writeString(homeModuleTitle)
    parcel.writeString(homeModuleSwimlaneConfig)
    // Written inline with no null marker, so tracking must be non-null; its strings sit between
    // the module strings and the two booleans.
    tracking.writeToParcel(parcel, flags)
    // Booleans go out as 1 or 0, and reading treats any nonzero int as true.
    parcel.writeInt(if (orderAnythingAvailable) 1 else 0)
    parcel.writeInt(if (userLoggedIn) 1 else 0)
    parcel.writeString(currency)
    parcel.writeString(userId)
    parcel.writeString(language)
  }

  override fun describeContents(): Int {
    return 0
  }
}
