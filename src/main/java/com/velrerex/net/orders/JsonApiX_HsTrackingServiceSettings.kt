/*
 * Holds a serialized document tagged "settings". Deserialization fills its top-level members, and
 * the required data object then builds original with the optional included list.
 */
package com.velrerex.net.orders

import com.taltevio.jsonapix.core.resources.Error
import g30.b_2
import k30.c_2
import k30.e_2
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("settings")
class JsonApiX_HsTrackingServiceSettings(
    val included: List<@Contextual e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: @Contextual k30.b_2? = null,
    override val meta: @Contextual c_2? = null,
    override val data: ResourceObject_HsTrackingServiceSettings,
) : b_2<HsTrackingServiceSettings> {

    /**
     * Excluded from serialization, so it is never read from input. Its value comes only from
     * data.original, which runs after every constructor property has been assigned.
     */
    @Transient
    override val original: HsTrackingServiceSettings = data.original(included)
}
