/*
 * Carries a challenge's header image URL, its list of how-it-works items and its call-to-action
 * text, and flattens them into a Parcel by hand. writeToParcel writes the header, the item count,
 * each item and then the cta, and ChallengesContentCreator reads them back in exactly that order,
 * so the two methods must change together.
 */
package com.velrerex.android.rewards.challenges

import android.os.Parcel
import android.os.Parcelable

import app.ui.howitworks.HowItWorksItem
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class ChallengesContent(
    @SerializedName("image_url")
    val headerImage: String?,
    val items: List<HowItWorksItem>,
    val cta: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(headerImage)
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
        out.writeString(cta)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengesContent> = ChallengesContentCreator()
    }

    class ChallengesContentCreator : Parcelable.Creator<ChallengesContent> {
        override fun createFromParcel(parcel: Parcel): ChallengesContent {
            val headerImage = parcel.readString()
            val size = parcel.readInt()
            val items = ArrayList<HowItWorksItem>(size)
            // The count written before the items sets both the list capacity and how many items
            // are read back. A count of zero gives an empty list, and the cta is read next.
            repeat(size) {
                items.add(parcelableCreator<HowItWorksItem>().createFromParcel(parcel))
            }
            val cta = parcel.readString()
            return ChallengesContent(headerImage, items, cta)
        }

        override fun newArray(size: Int): Array<ChallengesContent?> {
            return arrayOfNulls(size)
        }
    }
}
