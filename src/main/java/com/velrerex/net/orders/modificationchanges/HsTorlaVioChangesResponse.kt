package com.velrerex.net.orders.modificationchanges

import order.modification3.TorlaVioChanges
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null data gives null orderItems. A null meta passes a null label map, which leaves every
 * item's modification type list empty.
 */
fun HsTorlaVioChangesResponse.toDomain() = TorlaVioChanges(
    data = this.data?.toDomain(),
    meta = this.meta?.toDomain(),
    orderItems = this.data?.relationships?.orderItems?.toOrderItems(
        this.included,
        this.meta?.label?.modificationOrderItem
    ),
)

fun HsTorlaVioChangesResponse.Meta.toDomain() = TorlaVioChanges.Meta(
    modificationMenu = label.modificationMenu,
    modificationDetail = label.modificationDetail,
    modificationOrderItem = label.modificationOrderItem
)

fun HsTorlaVioChangesResponse.Data.toDomain() = TorlaVioChanges.Data(
    id = id,
    type = type,
    attributes = attributes.toDomain()
)

fun HsTorlaVioChangesResponse.Data.Attributes.toDomain() =
    TorlaVioChanges.Data.Attributes(
        id = id,
        createdAt = createdAt,
        updatedAt = updatedAt,
        totalModification = totalModification

    )


/**
 * Combining id and type keeps items that share an id but differ in type apart, for example id "7"
 * and type "item" give "7%%%item".
 */
private fun key(id: String, type: String) = "$id%%%$type"


fun HsTorlaVioChangesResponse.Data.Relationships.OrderItems.toOrderItems(
    included: List<HsTorlaVioChangesResponse.Item>?,
    modificationOrderItem: Map<String, String>?
):
    List<TorlaVioChanges.OrderItem> {
    // When included holds two entries with the same id and type, the later one overwrites the
    // earlier.
    val map = hashMapOf<String, TorlaVioChanges.OrderItem>()
    included?.forEach {
        val key = key(it.id, it.type)
        map[key] = it.attributes.toDomain()
    }
    // Items come out in the order of the relationship references. References with no matching
    // included entry are dropped, and a reference listed twice yields the item twice.
    return data
        .filter { map.containsKey(key(it.id, it.type)) }
        .map { item ->
            val orderItem = map[key(item.id, item.type)]!!
            val modifications = arrayListOf<TorlaVioChanges.OrderItem.Modification.ModificationType>()

            // Types are rebuilt into a fresh list rather than edited in place, so only labelled
            // ones survive.
            if (modificationOrderItem != null) {
                // Type strings that matched no ChangeType have a null type here and are skipped.
                orderItem.modification?.type?.forEach { type ->
                    type.type?.key?.let { key ->
                        val description = modificationOrderItem[key]
                        // Types whose label is missing or empty are left out.
                        if (!description.isNullOrEmpty()) {
                            val newModification =
                                TorlaVioChanges.OrderItem.Modification.ModificationType(
                                    type = type.type,
                                    label = description
                                )
                            modifications.add(newModification)
                        }
                    }
                }
            }

            // An item without a modification stays without one. Otherwise only its type list is
            // replaced, and original is kept.
            val modification = orderItem.modification?.copy(
                type = modifications
            )

            orderItem.copy(modification = modification)
        }
}

/**
 * Matching is exact against each ChangeType key. Any other string, including a different letter
 * case, gives null.
 */
fun String.toTorlaVioType() = when (this) {
    order.modification3.ChangeType.ADDED.key -> order.modification3.ChangeType.ADDED
    order.modification3.ChangeType.PRICE_CHANGED.key -> order.modification3.ChangeType.PRICE_CHANGED
    order.modification3.ChangeType.QUANTITY_CHANGED.key -> order.modification3.ChangeType.QUANTITY_CHANGED
    order.modification3.ChangeType.REMOVED.key -> order.modification3.ChangeType.REMOVED
    order.modification3.ChangeType.REPLACED.key -> order.modification3.ChangeType.REPLACED
    else -> null
}

fun HsTorlaVioChangesResponse.Item.Attributes.toDomain() = TorlaVioChanges.OrderItem(
    id = id,
    productId = productId,
    name = name,
    price = price,
    qty = qty,
    total = total,
    modification = modification?.toDomain()
)

/**
 * Each string in type becomes one ModificationType, in the same order.
 */
fun HsTorlaVioChangesResponse.Item.Attributes.Modification.toDomain() =
    TorlaVioChanges.OrderItem.Modification(
        type = type.toModificationType(),
        original = original?.toDomain()
    )


/**
 * Labels start empty; toOrderItems fills them in.
 */
fun List<String>.toModificationType() = map {
    TorlaVioChanges.OrderItem.Modification.ModificationType(
        type = it.toTorlaVioType(),
        label = "",
    )
}


fun HsTorlaVioChangesResponse.Item.Attributes.Modification.Original.toDomain() =
    TorlaVioChanges.OrderItem.Modification.Original(
        name = name,
        price = price,
        qty = qty,
        total = total
    )

/**
 * data, meta and included may each be null, and each null is handled by the mappers above.
 */
@Serializable
data class HsTorlaVioChangesResponse(
    val data: Data?,
    val meta: Meta?,
    val included: List<Item>?,
) {

    @Serializable
    data class Data(
        val id: String,
        val type: String,
        val attributes: Attributes,
        val relationships: Relationships,
    ) {

        @Serializable
        data class Attributes(
            val id: String,
            @SerialName("created_at")
            val createdAt: String,
            @SerialName("updated_at")
            val updatedAt: String,
            @SerialName("total_modification")
            val totalModification: Double,
        )

        @Serializable
        data class Relationships(
            @SerialName("order_items")
            val orderItems: OrderItems,
        ) {

            @Serializable
            data class OrderItems(val data: List<OrderItem>) {

                @Serializable
                data class OrderItem(
                    val id: String,
                    val type: String,
                )
            }
        }
    }

    // Within Meta, label and its modificationOrderItem map have no default values, so a present
    // meta must carry both.
    @Serializable
    data class Meta(val label: Label) {

        @Serializable
        data class Label(

            @SerialName("modification_menu")
            val modificationMenu: String?,

            @SerialName("modification_detail")
            val modificationDetail: String?,

            @SerialName("modification_order_item")
            val modificationOrderItem: Map<String, String>,
        )
    }

    @Serializable
    data class Item(
        val id: String,
        val type: String,
        val attributes: Attributes,
    ) {

        @Serializable
        data class Attributes(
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
             * original defaults to null, so the field may be left out of the payload.
             */
            @Serializable
            data class Modification(
                val type: List<String>,
                val original: Original? = null,
            ) {
                @Serializable
                data class Original(
                    val name: String,
                    val price: Double,
                    val qty: Double,
                    val total: Double,
                )
            }
        }
    }
}
