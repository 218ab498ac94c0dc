/*
 * Maps a reorderVendors resource's attributes onto an HsReorderBranch, passing each of the eight
 * values with its field name to requireArgument before building the object.
 */
package com.velrerex.net.orders.reorder

import app.jsonapi2.requireArgument
import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_reorderVendors")
class ResourceObject_HsReorderBranch(
    override val type: String = "reorderVendors",
    override val id: String = "0",
    override val attributes: Attributes_HsReorderBranch? = null,
    @Transient
    override val relationships: Relationships? = null,
    @Contextual
    override val links: Link? = null
) : Resource<HsReorderBranch> {

    /**
     * The included list is not consulted here, and the id is not set; ResourceObject_HsReorder
     * copies the resource id onto the returned branch.
     */
    public override fun original(included: List<Resource<*>>?): HsReorderBranch {
        // The requireArgument calls run in alphabetical order of attribute name, which differs
        // from the constructor's argument order below.
        val acceptCashOnDelivery = requireArgument(attributes?.acceptCashOnDelivery, "acceptCashOnDelivery")
        val acceptCreditCard = requireArgument(attributes?.acceptCreditCard, "acceptCreditCard")
        val enabled = requireArgument(attributes?.enabled, "enabled")
        val fastDelivery = requireArgument(attributes?.fastDelivery, "fastDelivery")
        val local = requireArgument(attributes?.local, "local")
        val pickup = requireArgument(attributes?.pickup, "pickup")
        val restaurant = requireArgument(attributes?.restaurant, "restaurant")
        val restaurantId = requireArgument(attributes?.restaurantId, "restaurantId")
        // Named arguments let the constructor order differ from the check order above without
        // swapping values.
        return HsReorderBranch(
            pickup = pickup,
            restaurantId = restaurantId,
            enabled = enabled,
            acceptCreditCard = acceptCreditCard,
            acceptCashOnDelivery = acceptCashOnDelivery,
            fastDelivery = fastDelivery,
            restaurant = restaurant,
            local = local
        )
    }
}
