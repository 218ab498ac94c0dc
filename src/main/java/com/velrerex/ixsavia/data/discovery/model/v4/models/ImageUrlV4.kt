/*
 * A Parcelable image reference with a required url and a size that may be null.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ImageUrlV4(
        val size: SizeV4?,
        val url: String
): Parcelable
