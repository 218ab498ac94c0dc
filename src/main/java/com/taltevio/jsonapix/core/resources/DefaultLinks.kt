package com.taltevio.jsonapix.core.resources

import jsonapi.Link
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The links object of a JSON:API document, resource or relationship when the converter names no
 * class of its own (converter.Converter.DEFAULT_LINKS); the pagination members are kept for paged
 * lists.
 */
@Serializable
@SerialName("DefaultLinks")
data class DefaultLinks(
    val self: String? = null,
    val related: String? = null,
    val first: String? = null,
    val last: String? = null,
    val next: String? = null,
    val prev: String? = null,
) : Link
