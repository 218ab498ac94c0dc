/*
 * Carries the branch, restaurant, user and variant identifiers for an order.
 */
package checkout.replacement

import java.io.Serializable

class OrderContext(
        val branchId: String,
        val restaurantId: String,
        val userId: String,
        val variant: String,
) : Serializable
