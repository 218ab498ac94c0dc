/*
 * Carries a campaign id and name that Moshi reads from snake_case JSON keys and that Android can
 * pass between components in a Parcel. writeToParcel and Creator.createFromParcel must handle the
 * two strings in the same order.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignLabel(
    @Json(name = "campaign_id")
    val campaignId: String,
    @Json(name = "campaign_name")
    val campaignName: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(campaignId)
        out.writeString(campaignName)
    }

    /**
     * Reads the strings back in the order they were written. A null string in the parcel makes !!
     * throw.
     */
    class Creator : Parcelable.Creator<CampaignLabel> {
        override fun createFromParcel(parcel: Parcel): CampaignLabel =
            CampaignLabel(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<CampaignLabel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignLabel> = Creator()
    }
}
