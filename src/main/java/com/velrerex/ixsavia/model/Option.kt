/*
 * Holds one option with an id, translated title, key and default flag, copied across parcels by
 * hand in a fixed order: id, title, key, then default.
 */
package com.velrerex.ixsavia.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Option (
  val id: Int,
  val title: TranslatedText,
  val key: String,
  val default: Boolean
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Option> = Creator()
  }

  class Creator : Parcelable.Creator<Option> {
    /**
     * The title is read through the parcelize creator for TranslatedText, so its layout must match
     * what title.writeToParcel writes.
     */
    override fun createFromParcel(parcel: Parcel): Option {
      return Option(
          parcel.readInt(),
          parcelableCreator<TranslatedText>().createFromParcel(parcel),
          parcel.readString()!!,
          parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<Option?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(id)
    title.writeToParcel(out, flags)
    out.writeString(key)
    out.writeInt(if (default) 1 else 0)
  }
}
