/*
 * Top-level response holding the list of creatives decoded from JSON.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreativesResponse(
    val creatives: List<CreativeResponse>
)
