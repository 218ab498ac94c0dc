/*
 * Carries one granted auto-comp message's title and description, marked with the
 * "granted_auto_comp" type.
 */
package com.velrerex.net.orders.autocomp

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.Serializable

@Serializable
@TypeMarker(type = "granted_auto_comp")
data class HsOrderAutoCompMessagesResponse(
    val title: String,
    val description: String,
) : Identifiable()
