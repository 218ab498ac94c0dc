/*
 * Represents a serialized document tagged "card" whose primary data is a card resource object, and
 * derives the HsPaymentCard model from it when constructed.
 */
package com.velrerex.net.payment

import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2 as b_2
import jsonapi.Meta as c_2
import jsonapi.Resource as e_2

@Serializable
@SerialName("card")
public class JsonApiX_HsPaymentCard(
    public val included: List<@Contextual e_2<@Contextual Any>>? = null,
    public val errors: List<Error>? = null,
    @Contextual
    override val links: jsonapi.Link? = null,
    @Contextual
    override val meta: c_2? = null,
    /**
     * Primary resource object of the document.
     */
    override val data: ResourceObject_HsPaymentCard,
) : b_2<HsPaymentCard> {

    /**
     * Built once in the constructor from data and the possibly null included list, and left out of
     * encoding and decoding.
     */
    @Transient
    override val original: HsPaymentCard = data.original(
        included
    )

}
