/*
 * Wraps an image URL string so it can be read from JSON by Moshi and passed as an Android
 * Parcelable, writing the single url to a Parcel as one string.
 */
package com.velrerex.ixsavia.data.discovery.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUrl(
    val url: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImageUrl> = object : Parcelable.Creator<ImageUrl> {
            // This readString must match the single writeString above, and the !! throws if the
            // parcel held null.
            override fun createFromParcel(source: Parcel): ImageUrl = ImageUrl(source.readString()!!)
            override fun newArray(size: Int): Array<ImageUrl?> = arrayOfNulls(size)
        }
    }
}
