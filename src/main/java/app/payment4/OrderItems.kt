/*
 * Serializable order line; as a data class it compares by value.
 */
package app.payment4

import java.io.Serializable

data class OrderItems(

    val title: String,

    val quantity: Int,

    val unitPrice: String

) : Serializable
