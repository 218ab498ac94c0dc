/*
 * Defines the two kinds of order line that Gson serializes. Gson skips the base class's transient
 * id and quantity fields.
 */
package cart.detail

import com.google.gson.annotations.SerializedName

sealed class OrderLine(
    @Transient
    open val id: String,

    @Transient
    open val quantity: Int
) {
    data class ItemDetail(
        @SerializedName("id")
        override val id: String,

        @SerializedName("quantity")
        override val quantity: Int,

        @SerializedName("item_price")
        val itemPrice: String
    ) : OrderLine(id, quantity)

    data class VendorDetail(
        @SerializedName("id")
        override val id: String,

        @SerializedName("quantity")
        override val quantity: Int
    ) : OrderLine(id, quantity)
}
