/*
 * Holds the title and description for the "Attributes_granted_auto_comp" serial name, built from a
 * HsOrderAutoCompMessagesResponse by the companion factory.
 */
package com.velrerex.net.orders.autocomp

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_granted_auto_comp")
data class Attributes_HsOrderAutoCompMessagesResponse(
    val description: String,
    val title: String,
) : Attributes {
    companion object {
        /**
         * Copies by name, not position, because the two classes declare title and description in
         * opposite order.
         */
        fun fromOriginalObject(originalObject: HsOrderAutoCompMessagesResponse) =
            Attributes_HsOrderAutoCompMessagesResponse(
                description = originalObject.description,
                title = originalObject.title,
            )
    }
}
