package app.experience.di

import checkout.replacement.JalveRaInfo
import com.velrerex.net.obvifen.ObviFenApi
import kotlinx.coroutines.rx2.await
import replacement.Replacement
import replacement.ReplacementData
import replacements.OrderStatus
import replacements.ReplacementDetails

/**
 * The item replacement flow of one order: fetches the out-of-stock items with their suggested
 * replacements, keeps the customer's choice per out-of-stock item, and submits the choices.
 */
class JalveRaRepository(private val api: ObviFenApi) {

    private var info: JalveRaInfo? = null
    private val replacements = linkedMapOf<String, ReplacementData>()

    /** The choices so far, keyed by out-of-stock item id, in the order they were made. */
    fun getReplacements(): Map<String, ReplacementData> = replacements.toMap()

    /** Ignored for an id that is not one of the loaded out-of-stock items. */
    fun saveReplacement(originalItemId: String, replacement: Replacement) {
        val items = info?.outOfStockItems ?: return
        val index = items.indexOfFirst { it.outOfStockItem.id == originalItemId }
        if (index < 0) return
        val item = items[index].outOfStockItem
        val original = Replacement.Item(
            item.imageUrl, item.maxQuantity, item.name, item.price, item.maxQuantity,
            item.id, item.externalId, item.sku, index
        )
        replacements[originalItemId] = ReplacementData(original, replacement)
    }

    /** The order's replacement suggestions, or null when the request fails. */
    suspend fun fetchJalveRaInfo(orderId: String): JalveRaInfo? =
        runCatching { api.getOutOfStockItemReplacements(orderId).await() }
            .getOrNull()
            ?.also { info = it }

    /**
     * Sends one entry per out-of-stock item: the chosen replacement, or none (an item without a
     * choice, or with [Replacement.NoReplacement], is removed from the order).
     */
    suspend fun submitReplacements(): OrderStatus {
        val current = info ?: throw IllegalStateException("No replacement suggestions were loaded")
        val attributes = current.attributes ?: throw IllegalStateException("The suggestions have no order attributes")
        val products = current.outOfStockItems.map { entry ->
            val item = entry.outOfStockItem
            val chosen = replacements[item.id]?.replacement as? Replacement.Item
            ReplacementDetails.Product(
                orderItemId = item.id,
                externalId = item.externalId,
                sku = item.sku,
                unitPrice = item.price,
                quantity = item.maxQuantity,
                replacement = chosen?.let {
                    ReplacementDetails.Replacement(
                        id = it.id,
                        externalId = it.externalId,
                        sku = it.sku,
                        unitPrice = it.price,
                        quantity = it.replacementQuantity ?: item.maxQuantity
                    )
                }
            )
        }
        val submitType = if (replacements.isEmpty()) SUBMIT_TYPE_TIMEOUT else SUBMIT_TYPE_CUSTOMER
        return api.submitOutOfStockItemReplacements(
            attributes.orderId,
            ReplacementDetails(submitType, attributes.suggestionId, products)
        ).await()
    }

    private companion object {
        const val SUBMIT_TYPE_CUSTOMER = "customer"
        const val SUBMIT_TYPE_TIMEOUT = "timeout"
    }
}
