/*
 * Holds the primary resource of the user offers document and turns its attributes into the domain
 * HsUserOfferResponse.
 */
package com.velrerex.net.offers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * type and id fall back to user_offers and 0 when missing from the JSON, and relationships is
 * transient, so it is never decoded and stays null unless set in code.
 */
@Serializable
@SerialName("ResourceObject_user_offers")
class ResourceObject_HsUserOfferResponse(
    @SerialName("type") override val type: kotlin.String = "user_offers",
    @SerialName("id") override val id: kotlin.String = "0",
    @SerialName("attributes") override val attributes: com.velrerex.net.offers.Attributes_HsUserOfferResponse? = null,
    @Transient override val relationships: yo0.d_2? = null,
    @SerialName("links") override val links: yo0.b_2? = null
): yo0.e_2<com.velrerex.net.offers.HsUserOfferResponse> {
    /**
     * The included resources are not read here, and offers and vouchers come only from attributes,
     * each passed with its field name, even when attributes is null.
     */
    override fun original(included: kotlin.collections.List<yo0.e_2<*>>?): com.velrerex.net.offers.HsUserOfferResponse = HsUserOfferResponse(offers
        = zo0.a_2.a(attributes?.offers, "offers"), vouchers = zo0.a_2.a(attributes?.vouchers, "vouchers"))
}
