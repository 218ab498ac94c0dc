/*
 * Holds a campaign's progress counts, limit, state and triggering event, and passes it between
 * Android components as a Parcel. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * The nested campaign goes first, through its own parceling.
 */
package com.velrerex.ixsavia.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignProgress(
    val campaign: Campaign,
    val isCompleted: Boolean,
    val completedCount: Int,
    val addedItems: Int,
    val leftToAdd: Int,
    val targetQuantity: Int,
    val limit: Int,
    val state: State,
    val event: PromotionEvent
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignProgress> = Creator()
    }

    class Creator : Parcelable.Creator<CampaignProgress> {
        /**
         * Reads in exactly the order writeToParcel wrote. The state comes back through
         * State.valueOf, so renaming a constant makes any parcel that holds the old name fail
         * here.
         */
        override fun createFromParcel(parcel: Parcel): CampaignProgress = CampaignProgress(
            Campaign.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            State.valueOf(parcel.readString()!!),
            parcel.readParcelable<PromotionEvent>(CampaignProgress::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<CampaignProgress?> = arrayOfNulls(size)
    }

    enum class State {
        IN_PROGRESS,
        COMPLETED,
        REPEATED_IN_PROGRESS,
        REPEATED_COMPLETED
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        campaign.writeToParcel(out, flags)
        // The flag is stored as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (isCompleted) 1 else 0)
        out.writeInt(completedCount)
        out.writeInt(addedItems)
        out.writeInt(leftToAdd)
        out.writeInt(targetQuantity)
        out.writeInt(limit)
        out.writeString(state.name)
        out.writeParcelable(event, flags)
    }

    override fun describeContents() = 0
}
