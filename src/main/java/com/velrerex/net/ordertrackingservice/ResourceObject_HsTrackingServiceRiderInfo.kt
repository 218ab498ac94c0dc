/*
 * Turns a JSON:API "rider" resource object into the HsTrackingServiceRiderInfo model by copying
 * four attribute values across unchanged. Neither the included list nor relationships are read.
 */
package com.velrerex.net.ordertrackingservice

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_rider")
class ResourceObject_HsTrackingServiceRiderInfo(
    override val type: String = "rider",
    override val id: String = "0",
    override val attributes: Attributes_HsTrackingServiceRiderInfo? = null,
    @Transient override val relationships: Relationships? = null,
    @Contextual override val links: Link? = null
) : Resource<HsTrackingServiceRiderInfo> {
    override fun original(included: List<Resource<*>>?): HsTrackingServiceRiderInfo {
        
    
        // If attributes is null, every field is null, so a rider with no data is built instead of
        // an error being raised.
        return HsTrackingServiceRiderInfo(
            
                    name = this.attributes?.name,
        
                    phoneNumber = this.attributes?.phoneNumber,
        
                    vehiclePlateNumber = this.attributes?.vehiclePlateNumber,
        
                    vehicleMake = this.attributes?.vehicleMake,
                )
    }
}
