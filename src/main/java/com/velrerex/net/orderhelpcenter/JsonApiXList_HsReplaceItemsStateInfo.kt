package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

import ts0.c_2

import xs0.b_2
import xs0.e_2

/**
 * original is built once at construction, in data order, by resolving each entry against included,
 * which stays null when the payload omits it.
 */
@Serializable
@SerialName("item_replacement_banner")
class JsonApiXList_HsReplaceItemsStateInfo(
    val included: List<@Contextual e_2<@Contextual Any>>? = null,
    val errors: List<com.taltevio.jsonapix.core.resources.Error>? = null,
    override val links: @Contextual b_2? = null,
    override val meta: @Contextual xs0.c_2? = null,
    override val data: List<ResourceObject_HsReplaceItemsStateInfo>
) : c_2<HsReplaceItemsStateInfo> {
    // Resolved against the included resources; never serialized.
    @Transient
    override val original: List<HsReplaceItemsStateInfo> = data.map { it.original(included) }
}
