/*
 * Holds one page of vendors with optional pagination, metadata and theme image, and makes it
 * Parcelable. writeToParcel writes a presence flag before each nullable object and a count before
 * the vendor list. CREATOR reads the same sequence back, so both must change together.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.velrerex.hs_core.model.Vendor

data class VendorList(
    @SerializedName("pagination") val pagination: Pagination? = null,
    @SerializedName("data") val data: List<Vendor> = emptyList(),
    @SerializedName("metadata") val metadata: Metadata? = null,
    @SerializedName("theme_image") val campaignThemeImage: String? = null
                     ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        // A 0 flag marks null so createFromParcel skips Pagination parsing, and a 1 means an
        // object follows.
        if (pagination == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pagination.writeToParcel(out, flag)
        }
        // Count comes first: with 2 vendors the parcel holds 2 and then two Vendor records, which
        // are read back by 0 until 2.
        out.writeInt(data.size)
        for (v in data) {
            v.writeToParcel(out, flag)
        }
        if (metadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metadata.writeToParcel(out, flag)
        }
        out.writeString(campaignThemeImage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VendorList> = object : Parcelable.Creator<VendorList> {

            override fun createFromParcel(`in`: Parcel): VendorList {
                // Named arguments still evaluate in source order, so the reads match the write
                // sequence.
                return VendorList(pagination = if (`in`.readInt() == 0) null else Pagination.CREATOR.createFromParcel(
                    `in`),
                                  data = (0 until `in`.readInt()).map { Vendor.CREATOR.createFromParcel(`in`) },
                                  metadata = if (`in`.readInt() == 0) null else Metadata.CREATOR.createFromParcel(
                                      `in`),
                                  campaignThemeImage = `in`.readString())
            }

            override fun newArray(size: Int): Array<VendorList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
