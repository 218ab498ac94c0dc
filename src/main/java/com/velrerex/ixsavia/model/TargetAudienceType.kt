/*
 * Lists three audience kinds and tells Moshi not to generate an adapter.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TargetAudienceType {
    ALL,
    NEW,
    RETURNING
}
