/*
 * Carries a campaign's display data and makes it Parcelable so it can pass between Android
 * components. writeToParcel and CampaignCreator must write and read the fields in the same order,
 * and id travels behind a presence flag.
 */
package com.velrerex.hs_core.model.ui_model

import android.os.Parcel
import android.os.Parcelable

data class UICampaign(
        val id: Int?,
        val name: String? = null,
        val nameEn: String? = null,
        val carouselImage: String? = null)
    : Parcelable {

    class CampaignCreator : Parcelable.Creator<UICampaign> {
        override fun createFromParcel(parcel: Parcel) = UICampaign(
                if (parcel.readInt() == 0) null else parcel.readInt(), // id: Int?
                parcel.readString(), // name: String?
                parcel.readString(), // nameEn: String?
                parcel.readString() // carouselImage: String?
        )

        override fun newArray(size: Int): Array<UICampaign?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null id writes a single 0. Otherwise the argument is evaluated first, so the inner
        // call writes 1 and the outer call then writes the value: id 7 gives 1, 7.
        out.writeInt(if (id == null) 0 else {
            out.writeInt(1)
            id
        })
        out.writeString(name)
        out.writeString(nameEn)
        out.writeString(carouselImage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UICampaign> = CampaignCreator()
    }

}
