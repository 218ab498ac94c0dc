/*
 * A Parcelable count pair where total is required and returned defaults to 0 when omitted.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ItemCountV4(
        val returned: Int = 0,
        val total: Int
): Parcelable
