package com.velrerex.net.orderhelpcenter

import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ts0.b_2
import xs0.c_2
import xs0.e_2

@Serializable
@SerialName("support_history")
class JsonApiX_HsSupportHistory(
    val included: List<@Contextual e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual
    override val links: xs0.b_2? = null,
    @Contextual
    override val meta: c_2? = null,
    override val data: ResourceObject_HsSupportHistory
) : b_2<HsSupportHistory> {
    /**
     * Never serialized; built once at construction from data and included, so it reflects those
     * values only as they were then.
     */
    @Transient
    override val original: HsSupportHistory = data.original(included)
}
