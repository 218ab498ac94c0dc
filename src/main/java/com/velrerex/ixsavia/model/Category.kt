/*
 * A Moshi-deserializable, Parcelable category with a name, an id, image URLs and nested
 * subcategories.
 */
package com.velrerex.ixsavia.model

import android.os.Parcelable
import com.velrerex.ixsavia.data.discovery.model.ImageUrl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Category(val name: String,
                    val id: String,
                    @Json(name = "image_urls")
                    val imageUrls: List<ImageUrl?> = emptyList(),
                    @Json(name = "sub_categories")
                    val subcategories: List<SubCategory> = emptyList()
) : Parcelable
