/*
 * Maps a serialized disclaimer, text plus bindings, into the domain ContentBindings type.
 */
package com.velrerex.net.payment

import app.payment4.ContentBindings
import kotlinx.serialization.Serializable

@Serializable
class HsDisclaimer(
    val content: String? = null,
    val bindings: List<HsBindings>? = null
)

fun HsDisclaimer.toDomain(): ContentBindings {
    /**
     * Null bindings pass through as null, not as an empty list.
     */
    return ContentBindings(content, bindings?.map { it.toDomain() })
}
