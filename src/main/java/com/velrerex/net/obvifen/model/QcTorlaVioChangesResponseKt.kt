package com.velrerex.net.obvifen.model

import order.modification3.TorlaVioChanges
import order.modification3.TorlaVioChanges.OrderItem
import order.modification3.ChangeType

fun QcTorlaVioChangesResponse.toAttributes(): TorlaVioChanges.Data.Attributes =
    TorlaVioChanges.Data.Attributes(
        id(),
        createdAt = createdAt,
        updatedAt = updatedAt,
        totalModification = totalModification
    )

/**
 * The type string is always this file's "order" constant, which matches the class's type marker.
 */
fun QcTorlaVioChangesResponse.toData(): TorlaVioChanges.Data =
    TorlaVioChanges.Data(
        id(),
        API_TYPE_ORDER,
        toAttributes()
    )

fun QcTorlaVioChangesResponse.toItems() =
    orderItems?.map { orderItem ->
        OrderItem(
            orderItem.id(),
            orderItem.productId,
            orderItem.name,
            orderItem.price,
            orderItem.qty,
            orderItem.total,
            orderItem.modification?.toModification()
        )
    }

/**
 * A null meta gives a null domain Meta; items come from toOrderItems rather than the unlabelled
 * toItems.
 */
fun QcTorlaVioChangesResponse.toDomain() =
    TorlaVioChanges(
        toData(),
        (meta as TorlaVioMeta?)?.toMeta(),
        toOrderItems()
    )

/**
 * Example: types [added, removed] with a meta map that has a non-empty label only for removed's
 * key keep just removed; with no meta, every type is dropped. A null item list gives an empty
 * list.
 */
fun QcTorlaVioChangesResponse.toOrderItems(): List<OrderItem> {
    val changeItemsMeta = (meta as TorlaVioMeta?)?.label?.modificationOrderItem
    return toItems()?.map { orderItem ->
        // Keep only the modification types that have a non-empty label in the meta
        val modificationType = mutableListOf<OrderItem.Modification.ModificationType>()

        orderItem.modification?.type?.forEach { type ->
            val description = changeItemsMeta?.get(type.type?.key)

            if (!description.isNullOrEmpty()) {
                modificationType.add(
                    OrderItem.Modification.ModificationType(
                        type.type,
                        description
                    )
                )
            }
        }

        // An item without a modification keeps null; one whose types were all dropped keeps its
        // modification with an empty type list.
        orderItem.copy(modification = orderItem.modification?.copy(type = modificationType))
    } ?: emptyList()
}

fun TorlaVioMeta.toMeta() =
    TorlaVioChanges.Meta(
        label.modificationMenu,
        label.modificationDetail,
        label.modificationOrderItem
    )

fun Modification.toModification() =
    OrderItem.Modification(
        type.toModificationType(),
        original?.toOriginal()
    )

fun Modification.Original.toOriginal() =
    OrderItem.Modification.Original(
        name = name,
        price = price,
        qty = qty,
        total = total
    )

/**
 * The label starts empty here; toOrderItems fills it from the meta label later.
 */
fun List<String>.toModificationType(): List<OrderItem.Modification.ModificationType> =
    this.map { type ->
        OrderItem.Modification.ModificationType(
            type = type.toTorlaVioType(),
            label = ""
        )
    }

/**
 * Any string other than the five keys maps to null, since matching is exact and case-sensitive.
 */
fun String.toTorlaVioType(): ChangeType? =
    when (this) {
        ChangeType.ADDED.key -> ChangeType.ADDED
        ChangeType.PRICE_CHANGED.key -> ChangeType.PRICE_CHANGED
        ChangeType.QUANTITY_CHANGED.key -> ChangeType.QUANTITY_CHANGED
        ChangeType.REMOVED.key -> ChangeType.REMOVED
        ChangeType.REPLACED.key -> ChangeType.REPLACED
        else -> null
    }

private const val API_TYPE_ORDER = "order"
