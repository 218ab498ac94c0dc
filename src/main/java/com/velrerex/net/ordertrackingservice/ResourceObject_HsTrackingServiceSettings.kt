/*
 * Turns a JSON:API "settings" resource object into HsTrackingServiceSettings, whose one field
 * refreshRateMs comes from the attributes. The value goes through RequireUtils.requireArgument and
 * then toInt.
 */
package com.velrerex.net.ordertrackingservice

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import app.jsonapi2.RequireUtils
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_settings")
class ResourceObject_HsTrackingServiceSettings(
    override val type: String = "settings",
    override val id: String = "0",
    override val attributes: Attributes_HsTrackingServiceSettings? = null,
    @Transient override val relationships: Relationships? = null,
    @Contextual override val links: Link? = null
) : Resource<HsTrackingServiceSettings> {
    /**
     * Only this object's own attributes are read, and the included list is ignored.
     */
    override fun original(included: List<Resource<*>>?): HsTrackingServiceSettings {
        
    
        // The "refreshRateMs" string names the value for RequireUtils, and toInt turns the
        // returned value into the model's Int field.
        return HsTrackingServiceSettings(
            
                    refreshRateMs = RequireUtils.requireArgument(this.attributes?.refreshRateMs, "refreshRateMs").toInt(),
                )
    }
}
