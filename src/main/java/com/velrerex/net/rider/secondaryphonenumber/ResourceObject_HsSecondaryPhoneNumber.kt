/*
 * Describes the primary resource object of a "contacts" document and turns its attributes into an
 * HsSecondaryPhoneNumber model.
 */
package com.velrerex.net.rider.secondaryphonenumber

import app.jsonapi2.requireArgument
import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * When type or id is missing from the JSON, decoding falls back to "contacts" and "0".
 * Relationships is transient, so it is never decoded and stays null.
 */
@Serializable
@SerialName("ResourceObject_contacts")
class ResourceObject_HsSecondaryPhoneNumber(
    override val type: String = "contacts",
    override val id: String = "0",
    override val attributes: Attributes_HsSecondaryPhoneNumber? = null,
    @Transient
    override val relationships: Relationships? = null,
    override val links: Link? = null
) : Resource<HsSecondaryPhoneNumber> {
    /**
     * The included list is ignored, so the model is built from attributes alone.
     */
    override fun original(included: List<Resource<*>>?): HsSecondaryPhoneNumber {
        with(attributes) {
            // If attributes is null, this?.userPhoneNumber gives null, and requireArgument
            // receives null together with the field name.
            return HsSecondaryPhoneNumber(
                userPhoneNumber = requireArgument(this?.userPhoneNumber, "userPhoneNumber")
            )
        }
    }
}
