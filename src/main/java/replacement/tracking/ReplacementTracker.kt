/*
 * Sends analytics events for the item replacement flow through the injected event tracker. setInfo
 * should be called first, because the transaction id, shop id and original product list all come
 * from the stored JalveRaInfo; before that they are null or empty. Each track method starts from a
 * screen bundle and adds SKU lists as JSON plus a timer duration through one of the add*Bundle
 * helpers. It then hands the bundle to sendEvent. Replacement choices arrive either as a map keyed
 * by original item id or as TrackingHelperParams, and both are resolved into TrackingInfo values.
 */
package replacement.tracking

import events.AnalyticsEvent
import events.HungerEvent as EventTracker
import android.os.Bundle
import androidx.core.os.bundleOf
import checkout.replacement.JalveRaInfo
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import replacement.Replacement
import replacement.ReplacementData

class ReplacementTracker(private val eventInterface: EventTracker) {
    /**
     * Mutable: replacing it changes the ids and products written by every later event.
     */
    private var info: JalveRaInfo? = null

    /**
     * Each screen supplies the name and type pair written into an event's base bundle.
     */
    enum class Screen(val screenName: String, val screenType: String) {
        ITEM_REPLACEMENT("qc_item_replacement", "item_replacement"),
        ITEM_REPLACEMENT_OTP("order_details", "order_details"),
        REVIEW_REPLACEMENT("replacement_update", "replacement_update")
    }

    /**
     * The base bundle for every event; transactionId and shopId go in as null until setInfo has
     * run.
     */
    private fun buildScreenBundle(screen: Screen): Bundle {
        return bundleOf(
            "screenName" to screen.screenName,
            "screenType" to screen.screenType,
            "transactionId" to transactionId,
            "shopId" to shopId
        )
    }

    /**
     * Used by the clicked and out-of-stock events. It writes into the bundle it is given and
     * returns that same bundle.
     */
    private fun addTimerBundle(
        bundle: Bundle,
        timerDurationInSeconds: Int
    ): Bundle {
        bundle.putString("productSKU", originalProducts.toJsonOrNull())
        bundle.putInt("jalveRaDuration", timerDurationInSeconds)
        return bundle
    }

    private fun addSkuBundle(
        bundle: Bundle,
        productInfo: TrackingInfo?,
        replacementInfo: TrackingInfo?,
        timerDurationInSeconds: Int
    ): Bundle {
        // A missing product or replacement is written as an empty string rather than omitted, so
        // both SKU keys are always present.
        bundle.putString("productSKU", if (productInfo == null) "" else productInfo.toJsonOrNull())
        bundle.putString("replacementProductSKU", if (replacementInfo != null) replacementInfo.toJsonOrNull() else "")
        bundle.putInt("jalveRaDuration", timerDurationInSeconds)
        return bundle
    }

    /**
     * Writes all original products plus only those replacements that are actual items.
     */
    private fun addReplacementBundle(
        bundle: Bundle,
        timerDurationInSeconds: Int,
        replacementMap: Map<String, ReplacementData>
    ): Bundle {
        bundle.putString("productSKU", originalProducts.toJsonOrNull())
        bundle.putString(
            "replacementProductSKU",
            toReplacementProducts(replacementMap).toJsonOrNull()
        )
        bundle.putInt("jalveRaDuration", timerDurationInSeconds)
        return bundle
    }

    /**
     * Each Item maps to its index, sku and quantity, with a null quantity becoming 0, while
     * NoReplacement entries are dropped. For example, one Item with sku A and no quantity plus one
     * NoReplacement yields a single TrackingInfo(index, A, 0). Output order follows the map's
     * value order.
     */
    fun toReplacementProducts(replacementMap: Map<String, ReplacementData>): List<TrackingInfo> {
        return replacementMap.values.mapNotNull {
            when (val r = it.replacement) {
                is Replacement.Item -> {
                    TrackingInfo(r.index, r.sku, r.replacementQuantity ?: 0)
                }

                is Replacement.NoReplacement -> {
                    null
                }
            }
        }
    }

    private fun sendEvent(name: String, bundle: Bundle) {
        eventInterface.trackEvent(AnalyticsEvent(name, bundle), true)
    }

    fun trackScreenLoaded(src: String) {
        // apply adds the original products and the caller's source label as eventOrigin to the
        // screen bundle before it is sent.
        sendEvent("item_replacement_screen_loaded", buildScreenBundle(Screen.ITEM_REPLACEMENT).apply {
            putString("productSKU", originalProducts.toJsonOrNull())
            putString("eventOrigin", src)
        })
    }

    fun trackItemClicked(timerDurationInSeconds: Int) {
        sendEvent(
            "item_replacement_clicked",
            addTimerBundle(buildScreenBundle(Screen.ITEM_REPLACEMENT_OTP), timerDurationInSeconds)
        )
    }

    fun trackOutOfStockShown(timerDurationInSeconds: Int) {
        sendEvent(
            "item_out_of_stock_shown",
            addTimerBundle(buildScreenBundle(Screen.ITEM_REPLACEMENT_OTP), timerDurationInSeconds)
        )
    }

    /**
     * Recomputed on every read from info. Index is the item's position in outOfStockItems and
     * quantity is its maxQuantity. The list is empty when info or its out-of-stock list is null.
     */
    val originalProducts: List<TrackingInfo>
        get() {
            val data = info?.outOfStockItems ?: return emptyList()
            return data.mapIndexed { index, itemInfo ->
                TrackingInfo(index, itemInfo.outOfStockItem.sku, itemInfo.outOfStockItem.maxQuantity)
            }
        }


    fun trackReviewScreenLoaded(
        timerDurationInSeconds: Int,
        replacementMap: Map<String, ReplacementData>
    ) {
        sendEvent(
            "replacement_review_screen_loaded",
            addReplacementBundle(
                buildScreenBundle(Screen.REVIEW_REPLACEMENT),
                timerDurationInSeconds,
                replacementMap
            )
        )
    }

    /**
     * Replaces any earlier info without checks.
     */
    fun setInfo(info: JalveRaInfo) {
        this.info = info
    }

    fun trackUpdateOrder(
        timerDurationInSeconds: Int,
        isAutomaticTrigger: Boolean,
        replacementMap: Map<String, ReplacementData>
    ) {
        // apply runs after addReplacementBundle, so buttonTrigger lands in the same bundle as the
        // SKU data.
        sendEvent(
            "update_order_clicked",
            addReplacementBundle(
                buildScreenBundle(Screen.REVIEW_REPLACEMENT),
                timerDurationInSeconds,
                replacementMap
            ).apply {
                putString("buttonTrigger", if (isAutomaticTrigger) "automatic" else "clicked")
            }
        )
    }

    fun trackViewDetails(
        timerDurationInSeconds: Int,
        replacementMap: Map<String, ReplacementData>
    ) {
        sendEvent(
            "view_order_details_clicked",
            addReplacementBundle(
                buildScreenBundle(Screen.REVIEW_REPLACEMENT),
                timerDurationInSeconds,
                replacementMap
            )
        )
    }

    fun trackReplacementToggle(
        timerDurationInSeconds: Int,
        params: TrackingHelperParams
    ) {
        // Built first and filled in place by addSkuBundle, so the helper's return value is not
        // needed.
        val bundle = buildScreenBundle(Screen.ITEM_REPLACEMENT)
        val (productInfo, replacementInfo) = resolveProductPairs(params)
        addSkuBundle(bundle, productInfo, replacementInfo, timerDurationInSeconds)

        // The event name depends only on isItemAdded; the bundle is the same for adding and
        // removing.
        sendEvent(
            if (params.isItemAdded) "add_replacement_item_clicked" else "remove_replacement_item_clicked",
            bundle
        )
    }

    fun trackConfirmReplacement(
        originalItemId: String,
        timerDurationInSeconds: Int,
        replacementMap: Map<String, ReplacementData>
    ) {
        val bundle = buildScreenBundle(Screen.ITEM_REPLACEMENT)
        // Unlike resolveProductPairs, this looks up the pair by original item id in the map rather
        // than by page position.
        val (productInfo, replacementInfo) = resolveItemPair(originalItemId, replacementMap)
        addSkuBundle(bundle, productInfo, replacementInfo, timerDurationInSeconds)

        sendEvent("confirm_replacement_item_clicked", bundle)
    }

    /**
     * Example: pageIndex 2 reads outOfStockItems[1]. If replacementItemId matches one of that
     * item's suggestions, the second TrackingInfo gets index 1, the Replacement.Item sku when
     * given (otherwise the suggestion's sku) and the Item's quantity or 0.
     */
    fun resolveProductPairs(params: TrackingHelperParams): Pair<TrackingInfo?, TrackingInfo?> {
        // pageIndex is one-based, the out-of-stock list is zero-based
        val index = params.pageIndex - 1

        // pageIndex must lie between 1 and the list size for get to succeed; only a null info or
        // list produces null here.
        val itemInfo: JalveRaInfo.OutOfStockItem? = info?.outOfStockItems?.get(index)
        val productInfo = itemInfo?.let { info ->
            TrackingInfo(index, info.outOfStockItem.sku, info.outOfStockItem.maxQuantity)
        } ?: return null to null

        // With no matching suggestion, only the original is returned, even if params.replacement
        // is set.
        val replacementSuggestion = itemInfo.replacementSuggestions.firstOrNull { it.id == params.replacementItemId }
            ?: return productInfo to null

        // the chosen replacement's own data wins over the suggestion's
        val replacementSku = params.replacement?.sku ?: replacementSuggestion.sku
        // Quantity comes only from params.replacement; without one it is 0.
        val replacementQuantity = params.replacement?.replacementQuantity ?: 0

        return productInfo to TrackingInfo(index, replacementSku, replacementQuantity)
    }

    fun resolveItemPair(
        originalItemId: String,
        replacementMap: Map<String, ReplacementData>
    ): Pair<TrackingInfo?, TrackingInfo?> {
        // An unknown id gives a pair of nulls, which addSkuBundle writes as empty strings.
        val data = replacementMap[originalItemId] ?: return null to null

        val originalInfo = data.original.let {
            TrackingInfo(it.index, it.sku, it.maxQuantity)
        }

        // The second value is a TrackingInfo for an Item, with a null quantity as 0, and null for
        // NoReplacement.
        return originalInfo to when (val r = data.replacement) {
            is Replacement.Item -> TrackingInfo(r.index, r.sku, r.replacementQuantity ?: 0)
            is Replacement.NoReplacement -> null
        }
    }

    /**
     * Both are read through info on every access, so they follow the latest setInfo.
     */
    val transactionId: String? get() = info?.attributes?.orderId
    val shopId: String? get() = info?.attributes?.vendorId
}
