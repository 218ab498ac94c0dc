/*
 * Builds an HsReorder from a decoded reorderOrders resource by reading two attributes directly and
 * resolving its relationships against the included resources. Each relationship identifier is
 * compared with a ResourceIdentifier built from an included resource's type and id. Each match is
 * converted through its own original call, so included must already hold the branch and item
 * resources. The resolved resource's id is then copied onto the resulting object, because original
 * does not receive it.
 */
package com.velrerex.net.orders.reorder

import app.resources.Identifiable
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Link
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ResourceObject_reorderOrders")
class ResourceObject_HsReorder(
    override val type: String = "reorderOrders",
    override val id: String = "0",
    override val attributes: Attributes_HsReorder? = null,
    override val relationships: Relationships_HsReorder? = null,
    @Contextual
    override val links: Link? = null
) : Resource<HsReorder> {

    public override fun original(included: List<Resource<*>>?): HsReorder {
        val deliveryOption = attributes?.deliveryOption
        val orderType = attributes?.orderType
        // Branch is null when relationships is null, when no included resource matches, or when
        // the match converts to something other than HsReorderBranch.
        val branch: HsReorderBranch? = relationships?.let { relationships ->
            val branchResource = included?.find { resource ->
                relationships.branch?.data == ResourceIdentifier(resource.type, resource.id)
            }
            (branchResource?.original(included) as? HsReorderBranch)?.apply {
                branchResource?.id?.let { this.id = it }
            }
        }
        // Items keep the order of included, not the order of the relationship data. With included
        // present but relationships or availItems absent, the filter yields an empty list rather
        // than null. A matched resource that is not an HsReorderOrderItem throws
        // ClassCastException.
        val orderItemsAvailable: List<HsReorderOrderItem>? =
            included?.filter { resource ->
                relationships?.availItems?.data?.contains(
                    ResourceIdentifier(resource.type, resource.id)
                ) == true
            }?.map { resource ->
                val result = resource.original(included) as HsReorderOrderItem
                if (result is Identifiable) {
                    (result as Identifiable).id = resource.id
                }
                result
            }
        val orderItemsUnavailable: List<HsReorderOrderItem>? =
            included?.filter { resource ->
                relationships?.unavailItems?.data?.contains(
                    ResourceIdentifier(
                        resource.type,
                        resource.id
                    )
                ) == true
            }?.map { resource ->
                val result = resource.original(included) as HsReorderOrderItem
                if (result is Identifiable) {
                    (result as Identifiable).id = resource.id
                }
                result
            }
        return HsReorder(
            availItems = orderItemsAvailable,
            unavailItems = orderItemsUnavailable,
            branch = branch,
            orderType = orderType,
            deliveryOption = deliveryOption
        )
    }
}
