/*
 * A Parcelable attribute record with three required strings, read and written by
 * AttributeV4JsonAdapter.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AttributeV4(
        val id: String,
        val name: String,
        val type: String
): Parcelable
