/*
 * Holds an order modification as nested Serializable data classes: a record whose attributes carry
 * the total modification, menu and detail metadata, and a list of order items. Each item may carry
 * a Modification listing its change types and, if present, its earlier name, price, qty and total.
 */
package order.modification3

import java.io.Serializable

data class TorlaVioChanges(
    val data: Data?,
    val meta: Meta?,
    val orderItems: List<OrderItem>?
) : Serializable {
    data class Data(
        val id: String,
        val type: String,
        val attributes: Attributes
    ) : Serializable {
        data class Attributes(
            val id: String,
            val createdAt: String,
            val updatedAt: String,
            val totalModification: Double
        ) : Serializable
    }

    data class Meta(
        val modificationMenu: String?,
        val modificationDetail: String?,
        val modificationOrderItem: Map<String, String>
    ) : Serializable

    data class OrderItem(
        val id: String,
        val productId: String,
        val name: String,
        val price: Double,
        val qty: Double,
        val total: Double,
        val modification: Modification?
    ) : Serializable {
        data class Modification(
            val type: List<ModificationType>,
            val original: Original?
        ) : Serializable {
            /**
             * type is nullable, which can leave only the label.
             */
            data class ModificationType(val type: ChangeType?, val label: String) : Serializable

            data class Original(
                val name: String,
                val price: Double,
                val qty: Double,
                val total: Double
            ) : Serializable
        }
    }
}
