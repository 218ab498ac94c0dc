/*
 * Extension functions derive cart behaviour for products: they turn a product's active promotions
 * into Campaign objects, cap orderable quantity by stock and maximum sales quantity, and turn the
 * cart count into campaign progress with an add, remove or limit event. Feature flags and vertical
 * type are read from ComponentProvider.getComponent() on every call, so results follow the current
 * configuration. The usual path is applyActivePromotionsToCampaigns filling activeCampaigns, then
 * getActiveCampaign picking one campaign, then getCampaignProgress comparing cartCount with
 * prevCartCount to choose the event. Title helpers format the chosen campaign's discount for
 * display, and getSwimlaneTitle maps tags to string resources.
 */
package com.velrerex.ixsavia.model.extensions

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.text.BidiFormatter
import app.ixsavia.ui.SyneTorParamsMapper
import app.ixsavia.ui.isSponsoringEnabled
import app.di10.ComponentProvider
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.model.Campaign
import com.velrerex.ixsavia.model.Campaign.CampaignType
import com.velrerex.ixsavia.model.Campaign.DiscountType
import com.velrerex.ixsavia.model.CampaignBenefit
import com.velrerex.ixsavia.model.CampaignProgress
import com.velrerex.ixsavia.model.CampaignTrigger
import com.velrerex.ixsavia.model.SyneTor
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.PromotionEvent
import com.velrerex.ixsavia.model.PromotionLimitReached
import com.velrerex.ixsavia.model.PromotionType
import com.velrerex.ixsavia.model.inProgress
import com.velrerex.ixsavia.model.isCompleted
import com.velrerex.ixsavia.model.isFreeItemCampaign
import com.velrerex.ixsavia.model.text
import app.formatting.PriceFormatter

private const val PERCENTAGE_SYMBOL = "%"
/**
 * Tag value whose presence in Product.tags marks a product as featured.
 */
private const val BOOST_PRODUCT_TAG = "boost_categories"
private const val DEFAULT_PRODUCT_QUANTITY = 0

/**
 * Each active promotion becomes one Campaign whose single trigger and single benefit both point at
 * this product. Missing promotion fields fall back to empty strings, zero, NONE, Unknown or false,
 * and a null product or null promotion list gives an empty list.
 */
fun Product?.mapActivePromotionsToCampaigns(): List<Campaign> {
    return this?.activePromotions?.map { activePromotions ->
        Campaign(
            id = activePromotions.promotion?.id.orEmpty(),
            name = activePromotions.promotion?.displayName.orEmpty(),
            description = activePromotions.promotion?.description.orEmpty(),
            discountType = activePromotions.promotion?.discount?.type ?: Campaign.DiscountType.NONE,
            discountValue = activePromotions.promotion?.discount?.value ?: 0f,
            campaignType = activePromotions.promotion?.type ?: Campaign.CampaignType.Unknown,
            productTriggers = mutableListOf(
                CampaignTrigger(productId = this.id, quantity = activePromotions.promotion?.triggerQtyThreshold ?: 0),
            ).toList(),
            benefits = mutableListOf(
                CampaignBenefit(
                    productId = this.id,
                    quantity = activePromotions.benefitData?.quantity ?: 0,
                    discountType = activePromotions.benefitData?.discountType,
                    discountValue = activePromotions.benefitData?.discountValue,
                ),
            ).toList(),
            autoAddable = activePromotions.promotion?.isAutoAddable ?: false,
            cartItemUsageLimit = activePromotions.promotion?.cartItemUsageLimit,
        )
    } ?: listOf()
}

/**
 * For vertical types other than SyneTor, Int.MAX_VALUE is returned, so callers comparing against
 * it see no stock cap.
 */
fun Product.getAvailableStockAmount(): Int =
    when (ComponentProvider.getComponent().configurationParameters.verticalInfo.verticalType) {
        // only dark stores limit the amount to the stock
        SyneTor -> this.stockAmount
        else -> Int.MAX_VALUE
    }

/**
 * Returns the smaller of the maximum sales quantity and availableStock when quantity limiting is
 * on for the current vertical and a nonzero maximum exists; otherwise availableStock alone.
 * Example: maximum 5 with stock 3 gives 3, and maximum 5 with stock 10 gives 5.
 */
fun Product.getAllowedStockOrQuantity(): Int {
    return if (ComponentProvider.getComponent().flags.isQuantityLimited(
                ComponentProvider.getComponent().configurationParameters.verticalInfo.verticalType
            )
            && isMaximumQuantitySet(this)
    ) {
        val orderMaxQuantity = getQuantityOrDefault(this)
        if (orderMaxQuantity > this.availableStock) {
            this.availableStock
        } else {
            orderMaxQuantity

        }
    } else {
        this.availableStock
    }
}

/**
 * Looks up the featured title configured for the current vertical type and converts it to a string
 * with text().
 */
fun getFeaturedProductTitle(): String = ComponentProvider.getComponent().configurationParameters.verticalInfo.run {
    ComponentProvider.getComponent().flags.featuredTitle(verticalType).text()
}

fun Product.shouldShowOfferTag(): Boolean = this.activeCampaigns.isNotEmpty()

fun Product.isFeatured(): Boolean = this.tags.contains(BOOST_PRODUCT_TAG)

/**
 * Whether the cart count of this product has reached the cart usage limit of [campaignToTest]
 */
fun Product.isPromoLimitReached(campaignToTest: Campaign? = this.getActiveCampaign()): Boolean {

    // The check stays off unless the promo-limit flag is set. A missing campaign, no trigger for
    // this product, or no usage limit all give false. Example: with limit 2 and trigger quantity
    // 3, a cartCount of 6 or more counts as reached.
    if (ComponentProvider.getComponent().flags.isPromoLimitEnabled && campaignToTest != null) {
        val trigger = campaignToTest.productTriggers.firstOrNull {
            it.productId == this.id
        } ?: return false

        return campaignToTest.cartItemUsageLimit?.let { limit ->
            this.cartCount >= limit * trigger.quantity
        } ?: false
    }
    return false
}

fun Product.getActiveCampaign(): Campaign? {
    if (this.activeCampaigns.isEmpty()) return null

    // Any same-item bundle outranks other campaign types, whatever its position in
    // activeCampaigns.
    val sameItemBundleCampaigns = this.activeCampaigns.filter { it.campaignType == Campaign.CampaignType.SameItemBundle }

    return when {
        // no same item bundle campaign: the first active campaign is used
        sameItemBundleCampaigns.isEmpty() -> this.activeCampaigns.firstOrNull()

        // exactly one same item bundle campaign
        sameItemBundleCampaigns.size == 1 -> sameItemBundleCampaigns.firstOrNull()

        // several same item bundle campaigns: none is used
        else -> null
    }
}

fun Product.getCampaignTitle(context: Context, fallback: String): String =
    this.getActiveCampaign()?.getTitle(context, this) ?: fallback

/**
 * The JvmName keeps this getter's JVM signature apart from the getCampaignProgress function it
 * delegates to.
 */
@get:JvmName("campaignProgressOf")
val Product.campaignProgress: CampaignProgress?
    get() = getCampaignProgress()

fun Product.getCampaignProgress(): CampaignProgress? {
    // No progress is produced for an empty cart or when sponsoring is disabled. Only
    // SameItemBundle and Strikethrough campaigns produce one.
    if (cartCount <= 0 || !isSponsoringEnabled) return null
    val campaign = this.getActiveCampaign() ?: return null

    return when (campaign.campaignType) {
        Campaign.CampaignType.SameItemBundle, Campaign.CampaignType.Strikethrough -> this.campaignToCampaignProgress(campaign)
        else -> null
    }
}

private fun Product.campaignToCampaignProgress(campaign: Campaign): CampaignProgress? {
    val trigger = campaign.productTriggers.firstOrNull { it.productId == this.id } ?: return null
    // Returning early on a zero trigger quantity keeps the division and modulo below from dividing
    // by zero.
    if (trigger.quantity == 0) return null
    val completedCampaignCycles = cartCount / trigger.quantity

    val neededQtyToCompleteCampaign = when {
        // Before the first full bundle, the target is one bundle. After that, the target is the
        // cart count when it is an exact multiple, otherwise the next multiple. With trigger 3 and cart 2 the target is 3, leaving 1. With cart
        // 6 the target is 6 and the bundle is completed.
        completedCampaignCycles <= 0 -> trigger.quantity
        cartCount % trigger.quantity == 0 -> trigger.quantity * completedCampaignCycles
        else -> trigger.quantity * (completedCampaignCycles + 1)
    }
    // Example: trigger 3 and cart 5 give 1 completed cycle and target 6, so isCompleted is false
    // and leftToAdd is 1.
    val isCompleted = neededQtyToCompleteCampaign == cartCount
    val status = getCampaignProgressStatus(completedCampaignCycles, isCompleted)

    // This test is strictly greater than limit times trigger quantity, whereas isPromoLimitReached
    // uses >=. A cart sitting exactly at the limit still gets the normal bundle event.
    val hasReachedPromoCartQtyLimitOnly = campaign.cartItemUsageLimit?.let { limit ->
        cartCount > limit * trigger.quantity
    } ?: false

    val promoEvent = if (hasReachedPromoCartQtyLimitOnly) {
        campaign.getLimitReachedEvent(campaign, trigger, prevCartCount)
    } else {
        when (campaign.campaignType) {
            // Strikethrough campaigns report no add or remove event; only other types go through
            // getSameItemBundleEvent.
            CampaignType.Strikethrough -> PromotionEvent(PromotionType.UNKNOWN)
            else -> getSameItemBundleEvent(this, status, campaign.isFreeItemCampaign, trigger.quantity)
        }
    }

    return CampaignProgress(
        campaign = campaign,
        isCompleted = isCompleted,
        completedCount = completedCampaignCycles,
        addedItems = cartCount,
        leftToAdd = neededQtyToCompleteCampaign - cartCount,
        targetQuantity = neededQtyToCompleteCampaign,
        limit = campaign.cartItemUsageLimit ?: Int.MAX_VALUE,
        state = status,
        event = promoEvent
    )
}

/**
 * Example with trigger 3: cart 3 gives COMPLETED, cart 6 REPEATED_COMPLETED, cart 2 IN_PROGRESS,
 * and cart 4 (one cycle, target 6) REPEATED_IN_PROGRESS.
 */
private fun getCampaignProgressStatus(completedTimes: Int, isCompleted: Boolean) = when {
    isCompleted && completedTimes > 1 -> CampaignProgress.State.REPEATED_COMPLETED
    isCompleted && completedTimes == 1 -> CampaignProgress.State.COMPLETED
    !isCompleted && completedTimes == 0 -> CampaignProgress.State.IN_PROGRESS
    else -> CampaignProgress.State.REPEATED_IN_PROGRESS
}

/**
 * A maximum equal to DEFAULT_PRODUCT_QUANTITY counts as no maximum, and so does a missing
 * characteristics object or value.
 */
private fun isMaximumQuantitySet(product: Product): Boolean = getQuantityOrDefault(product) != DEFAULT_PRODUCT_QUANTITY

/**
 * True when limiting is off, no maximum is set, or newCount does not exceed the maximum. Stock is
 * not consulted here.
 */
fun Product.isNewQuantityAllowed(newCount: Int): Boolean =
    !ComponentProvider.getComponent().flags.isQuantityLimited(ComponentProvider.getComponent().configurationParameters.verticalInfo.verticalType)
            || !isMaximumQuantitySet(this)
            || getQuantityOrDefault(this) >= newCount

private fun getQuantityOrDefault(product: Product): Int {
    val productCharacteristics = product.characteristics ?: return DEFAULT_PRODUCT_QUANTITY
    return productCharacteristics.maximumSalesQuantity ?: DEFAULT_PRODUCT_QUANTITY
}

/**
 * A removal needs an in-progress state and a falling count, plus either an emptied cart or a
 * previous count sitting exactly on a bundle boundary. Example with trigger 3: previous 5 and now
 * 4 fails the boundary test, because 5 % 3 is not 0.
 */
private fun isRemovedEvent(product: Product, state: CampaignProgress.State, targetQuantity: Int): Boolean =
    product.run { state.inProgress() && cartCount < prevCartCount && (cartCount == 0 || prevCartCount % targetQuantity == 0) }

private fun Campaign.getLimitReachedEvent(
    campaign: Campaign,
    trigger: CampaignTrigger,
    prevCartCount: Int
): PromotionEvent {
    // With the flag on, PromotionLimitReached is returned only when prevCartCount was not already
    // above limit times trigger quantity. Further adds beyond the limit give UNKNOWN, so the event
    // does not repeat.
    return if (ComponentProvider.getComponent().flags.isPromoLimitEnabled) {
        campaign.let { currentCamp ->
            if (currentCamp.cartItemUsageLimit?.let { limit -> prevCartCount > limit * trigger.quantity } == true) {
                PromotionEvent(PromotionType.UNKNOWN)
            } else {
                PromotionLimitReached(cartItemUsageLimit ?: Int.MAX_VALUE)
            }
        }
    } else {
        PromotionEvent(PromotionType.UNKNOWN)
    }
}

private fun getSameItemBundleEvent(
    product: Product,
    state: CampaignProgress.State,
    isFreeItemCampaign: Boolean,
    targetQuantity: Int
): PromotionEvent {

    return when {
        isRemovedEvent(product, state, targetQuantity) -> {
            if (isFreeItemCampaign) {
                PromotionEvent(PromotionType.AUTO_REMOVED)
            } else {
                PromotionEvent(PromotionType.DISCOUNT_REMOVED)
            }
        }

        // Add events need a completed state reached by a rising count. A completed state with an
        // unchanged or lower count gives no add event.
        state.isCompleted() && product.cartCount > product.prevCartCount -> {
            if (isFreeItemCampaign) {
                PromotionEvent(PromotionType.AUTO_ADD)
            } else {
                PromotionEvent(PromotionType.DISCOUNT_ADDED)
            }
        }

        else -> PromotionEvent(PromotionType.UNKNOWN)
    }
}

/**
 * Free items are counted along with cart items, and the total is returned as text.
 */
fun List<Product>.getTotalItemsCount(): String {
    var qtyCount = 0
    this.forEach { product ->
        qtyCount += product.cartCount + product.freeCount
    }
    return qtyCount.toString()
}

@StringRes
fun getSwimlaneTitle(screen: Screen, tag: String): Int = when {
    tag == "reorder" -> R.string.order_again
    tag == "custom_product_cart" -> R.string.recommended
    tag == "custom_product_pdp" -> R.string.featured

    screen == Screen.CART -> R.string.also_bought
    else -> R.string.popular
}

fun Campaign.getTitle(context: Context, product: Product): String {
    // With the title flag off, every campaign shows its name. With it on, only Strikethrough
    // campaigns get a formatted discount title built from the benefit for this product.
    if (!ComponentProvider.getComponent().flags.isStrikethroughTitleEnabled) return this.name
    if (this.campaignType == CampaignType.Strikethrough) {
        val benefit = this.benefits.firstOrNull { it.productId == product.id }
        return getFormattedTitleFromBenefit(context, benefit, this.name)
    }
    return this.name
}

private fun getFormattedTitleFromBenefit(context: Context, benefit: CampaignBenefit?, fallback: String): String {

    // A missing benefit or discount value returns the fallback. A zero discount uses the
    // configured zero-discount label, and a missing discount type is treated as ABSOLUTE.
    if (benefit == null || benefit.discountValue == null) return fallback
    else {
        val discountValue: Float = benefit.discountValue
        if (PriceFormatter.isEqual(discountValue, 0f)) {
            return ComponentProvider.getComponent().flags.zeroDiscountLabel.text()
        }
        val discountType = benefit.discountType ?: DiscountType.ABSOLUTE
        val formattedValue = getFormattedValue(discountType, discountValue)
        return getTextVariation(context, formattedValue)
    }
}

private fun getFormattedValue(discountType: DiscountType, discountValue: Float): String = when (discountType) {
    DiscountType.PERCENTAGE ->
        if (SyneTorParamsMapper.isArabicSaudi)
            BidiFormatter.getInstance().unicodeWrap(PERCENTAGE_SYMBOL + PriceFormatter.formatPercentage(discountValue))
        else
            PriceFormatter.formatPercentage(discountValue) + PERCENTAGE_SYMBOL
    // Currency amounts are bidi-wrapped so they keep their order inside localized sentences. Other
    // discount types format to an empty string.
    DiscountType.ABSOLUTE -> BidiFormatter.getInstance().unicodeWrap(PriceFormatter.formatCurrency(discountValue))
    else -> ""
}

/**
 * The flag picks the suffix form, with the value before the off_ds string, or the prefix form,
 * with the save_ds string before the value.
 */
private fun getTextVariation(context: Context, value: String): String =
        if (ComponentProvider.getComponent().flags.isOffSuffixEnabled)
            "$value ${context.getString(R.string.off_ds)}"
        else
            "${context.getString(R.string.save_ds)} $value"

/**
 * unitPrice takes price; previousPrice is set to originalPrice only where the two prices differ.
 */
fun List<Product>.applyDiscounts() = forEach { product ->
    product.unitPrice = product.price
    // When the prices match, previousPrice keeps whatever value it held before.
    if (product.originalPrice != product.price) {
        product.previousPrice = product.originalPrice
    }
}

/** Each product's active promotions become its active campaigns. */
fun List<Product>.applyActivePromotionsToCampaigns() = forEach { product ->
    product.activeCampaigns = product.mapActivePromotionsToCampaigns()
}
