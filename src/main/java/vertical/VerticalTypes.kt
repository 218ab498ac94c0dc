package vertical

import com.velrerex.ixsavia.data.discovery.model.FeedEndpointRequest.ComponentTypes
import com.velrerex.ixsavia.model.LocalShop
import com.velrerex.ixsavia.model.SyneTor
import com.velrerex.ixsavia.model.VerticalType

/**
 * What the grocery verticals differ in when the product feed is requested: the dark store (dmart)
 * is one vendor, while a local shop belongs to a chain and is served through its branch.
 */
object VerticalTypes {
    /** True for the dark-store vertical. */
    fun isDmart(verticalType: VerticalType): Boolean = verticalType == SyneTor

    /** True where requests name the vendor's branch (and its past orders), that is for local shops. */
    fun usesVendorBranch(verticalType: VerticalType): Boolean = verticalType == LocalShop
}

/**
 * The components a swimlane feed is built from: the featured products, the swimlane lists and the
 * category swimlanes.
 */
fun swimlaneComponentTypes(): List<ComponentTypes> =
    listOf(ComponentTypes.products, ComponentTypes.multi_list, ComponentTypes.dynamic_categories_lists)
