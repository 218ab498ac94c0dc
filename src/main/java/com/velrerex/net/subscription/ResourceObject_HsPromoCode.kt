/*
 * Maps a JSON:API resource of type appleCodes to a plain HsPromoCode model: kotlinx.serialization
 * fills the resource, then original copies its attributes across.
 */
package com.velrerex.net.subscription

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Relationships is transient, so it is skipped when serializing and keeps its null default when
 * decoding.
 */
@Suppress("RedundantVisibilityModifier", "KDocMissingDocumentation", "EXPERIMENTAL_API_USAGE")
@Serializable
@SerialName("ResourceObject_appleCodes")
class ResourceObject_HsPromoCode(
    override val type: String = "appleCodes",
    override val id: String = "0",
    override val attributes: Attributes_HsPromoCode? = null,
    @Transient override val relationships: Relationships? = null,
    override val links: @Contextual Link? = null
) :
    Resource<HsPromoCode> {
    /**
     * The included list is not read, and when attributes is null every HsPromoCode field comes out
     * null.
     */
    override fun original(included: List<Resource<*>>?): HsPromoCode {
        val code = this.attributes?.code
        val code_url = this.attributes?.codeUrl
        val description = this.attributes?.description
        val icon = this.attributes?.icon
        val title = this.attributes?.title
        return HsPromoCode(code = code, codeUrl = code_url, description = description, icon = icon, title = title)
    }
}
