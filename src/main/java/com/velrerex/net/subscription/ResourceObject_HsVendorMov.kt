/*
 * Holds one JSON:API resource of type "vendor_mov" as read by kotlinx.serialization and turns it
 * into an HsVendorMov model through original. Relationships are Transient, so they are never read
 * from or written to the payload. Links need a contextual serializer in the active serializers
 * module.
 */
package com.velrerex.net.subscription

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import app.jsonapi2.requireArgument
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_vendor_mov")
class ResourceObject_HsVendorMov(
    override val type: String = "vendor_mov",
    override val id: String = "0",
    override val attributes: Attributes_HsVendorMov? = null,
    @Transient override val relationships: Relationships? = null,
    @Contextual override val links: Link? = null
) : Resource<HsVendorMov> {

    /**
     * The included list is ignored. isActiveVendor and mov go through requireArgument with their
     * field names. The other five fields are copied as they are and become null when attributes is
     * absent.
     */
    override fun original(included: List<Resource<*>>?) = HsVendorMov(
        currency = attributes?.currency,
        currencyEn = attributes?.currencyEn,
        description = attributes?.description,
        descriptionEn = attributes?.descriptionEn,
        isActiveVendor = requireArgument(attributes?.isActiveVendor, "isActiveVendor"),
        mov = requireArgument(attributes?.mov, "mov"),
        tooltipMessage = attributes?.tooltipMessage
    )
}
