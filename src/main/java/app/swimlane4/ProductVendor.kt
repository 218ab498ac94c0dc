/*
 * Vendor of a swimlane product; only id and name are required.
 */
package app.swimlane4

import com.velrerex.vendor.UnitValue

data class ProductVendor(
    val id: Long,
    val name: String,
    val logo: String? = null,
    val distance: UnitValue? = null,
    val delivery: ProductDelivery? = null
)
