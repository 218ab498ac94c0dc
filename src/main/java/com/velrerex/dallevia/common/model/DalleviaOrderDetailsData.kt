/*
 * Groups order items, a selected estimated value, instructions and a contact number.
 */
package com.velrerex.dallevia.common.model

import androidx.annotation.Keep

@Keep
class DalleviaOrderDetailsData(
    val items: List<DalleviaOrderItem>,
    val selectedEstimatedOrderValue: SelectedEstimatedOrderValue,
    val orderInstructions: String,
    val contactNumber: String
)
