/*
 * Holds a campaign's image, id, theme image URL and English name, all optional, as a Parcelable
 * whose reader mirrors its writer field by field.
 */
package com.velrerex.nordavo.screens.listing.model

import android.os.Parcel
import android.os.Parcelable

data class UICampaign(val image: String?, val id: Int?, val themeImageUrl: String?, val nameEn: String?) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UICampaign> = object : Parcelable.Creator<UICampaign> {
      override fun createFromParcel(parcel: Parcel): UICampaign {
        return UICampaign(
            parcel.readString(),
            // a leading 0 marks a missing id, otherwise the id follows
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString())
      }

      override fun newArray(size: Int): Array<UICampaign?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(image)
    // For example, id 7 writes 1 then 7, while a null id writes only 0. The reader checks this
    // flag first so that the strings after it stay aligned.
    if (id == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(id)
    }
    parcel.writeString(themeImageUrl)
    parcel.writeString(nameEn)
  }

  override fun describeContents(): Int {
    return 0
  }
}
