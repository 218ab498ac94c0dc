/*
 * Groups the order items with the branch and address ids, which are sent as decimal strings.
 */
package dallevia.order

import com.velrerex.dallevia.common.model.DalleviaOrderItem

class OrderSubArgs(
    val orderItems: List<DalleviaOrderItem>,
    val branchId: Int,
    val addressId: Int
)
