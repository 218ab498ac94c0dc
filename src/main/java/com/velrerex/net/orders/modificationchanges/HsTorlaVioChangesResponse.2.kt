package com.velrerex.net.orders.modificationchanges

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Top-level fields are nullable, so each may decode as null and has to be checked before use.
 */
@Serializable
internal data class HsTorlaVioChangesResponse(
    val data: Data?,
    val meta: Meta?,
    val included: List<Item>?,
) {

    @Serializable
    internal data class Data(
        val id: String,
        val type: String,
        val attributes: Attributes,
        val relationships: Relationships,
    ) {

        @Serializable
        internal data class Attributes(
            val id: String,
            @SerialName("created_at")
            val createdAt: String,
            @SerialName("updated_at")
            val updatedAt: String,
            @SerialName("total_modification")
            val totalModification: Double,
        )

        @Serializable
        internal data class Relationships(
            @SerialName("order_items")
            val orderItems: OrderItems,
        ) {

            @Serializable
            internal data class OrderItems(val data: List<OrderItem>) {

                @Serializable
                internal data class OrderItem(
                    val id: String,
                    val type: String,
                )
            }
        }
    }

    @Serializable
    internal data class Meta(val label: Label) {

        /**
         * The two label strings may be null, but modification_order_item must decode as a non-null
         * string-to-string map.
         */
        @Serializable
        internal data class Label(

            @SerialName("modification_menu")
            val modificationMenu: String?,

            @SerialName("modification_detail")
            val modificationDetail: String?,

            @SerialName("modification_order_item")
            val modificationOrderItem: Map<String, String>,
        )
    }

    @Serializable
    internal data class Item(
        val id: String,
        val type: String,
        val attributes: Attributes,
    ) {

        @Serializable
        internal data class Attributes(
            val id: String,
            @SerialName("product_id")
            val productId: String,
            val name: String,
            val price: Double,
            val qty: Double,
            val total: Double,
            val modification: Modification?,
        ) {

            /**
             * original defaults to null, so the key may be left out of the JSON, while type has no
             * default and must always be sent.
             */
            @Serializable
            internal data class Modification(
                val type: List<String>,
                val original: Original? = null,
            ) {
                @Serializable
                internal data class Original(
                    val name: String,
                    val price: Double,
                    val qty: Double,
                    val total: Double,
                )
            }
        }
    }
}
