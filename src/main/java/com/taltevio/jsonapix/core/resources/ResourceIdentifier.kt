package com.taltevio.jsonapix.core.resources

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ResourceIdentifier(
    val type: String,
    @SerialName("") val id: String = "0",
)
