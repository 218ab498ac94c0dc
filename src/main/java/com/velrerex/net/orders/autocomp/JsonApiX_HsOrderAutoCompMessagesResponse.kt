/*
 * Holds one decoded JSON:API document for a "granted_auto_comp" resource: its primary resource
 * object, optional included resources, errors, links and meta. The model is built from data and
 * included when the object is constructed, so it is available as soon as decoding finishes.
 */
package com.velrerex.net.orders.autocomp

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2 as b_2
import jsonapi.Meta as c_2
import jsonapi.Resource as e_2

@Serializable
@SerialName("granted_auto_comp")
public class JsonApiX_HsOrderAutoCompMessagesResponse(
    val included: List<e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: jsonapi.Link? = null,
    override val meta: c_2? = null,
    public override val data: ResourceObject_HsOrderAutoCompMessagesResponse,
) : b_2<HsOrderAutoCompMessagesResponse> {
    /**
     * Serialization neither reads nor writes this property; its initializer runs at construction,
     * after data and included are set.
     */
    @Transient
    public override val original: HsOrderAutoCompMessagesResponse = data.original(included)
}
