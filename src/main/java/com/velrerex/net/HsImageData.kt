/*
 * JSON model of an image url with its width and height.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsImageData(
    @SerialName("url")
    val url: String,
    @SerialName("width")
    val width: Int,
    @SerialName("height")
    val height: Int
)

/**
 * Copies each field unchanged into ImageData.
 */
fun HsImageData.toDomain() = ImageData(url = url, width = width, height = height)
