package com.velrerex.net.obvifen.model

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import checkout.replacement.JalveRaInfo
import jalvera.JalveRaUiState

/**
 * The products list is read from a key of the same name, while every other property is mapped from
 * the snake_case key given in its SerialName. Each property has no default value, so the JSON has
 * to carry every key, even when its value is null.
 */
@Serializable
@TypeMarker(
        type = "item_replacement_suggestion"
)
data class ReplacementSuggestionsResponse(
        val products: List<Product>?,
        @SerialName("expires_at")
        val expiresAt: Long?,
        @SerialName("warning_at")
        val warningAt: Long?,
        @SerialName("suggestion_id")
        val suggestionId: String?,
        @SerialName("vendor_id")
        val vendorId: String?,
        @SerialName("vendor_logo_url")
        val vendorLogoUrl: String?,
        @SerialName("vendor_name")
        val vendorName: String?
) : Identifiable()

/**
 * Builds one OutOfStockItem per product, in list order, so a null products list gives an empty
 * outOfStockItems. For example, two products where the first has three suggestions give two items,
 * and the first item has three replacementSuggestions. The response's own id() becomes
 * attributes.orderId, while attributes.suggestionId comes from the suggestionId field.
 */
fun ReplacementSuggestionsResponse.toDomain(): JalveRaInfo {
    // A null meta gives a null meta rather than one with empty labels. Any other type than
    // LabelMeta makes the cast throw.
    return JalveRaInfo(
        meta = (meta as LabelMeta?)?.toDomain(),
        outOfStockItems = buildList {
            // A product's id comes from its id() call. A missing quantity or unitPrice becomes a
            // maxQuantity of 0 or a price of 0.0, so a 0 here can't be told apart from a missing
            // value.
            products?.forEach { product ->
                add(
                    JalveRaInfo.OutOfStockItem(
                        outOfStockItem = JalveRaInfo.OutOfStockItem.Item(
                            id = product.id(),
                            externalId = product.externalId.orEmpty(),
                            sku = product.sku.orEmpty(),
                            name = product.name.orEmpty(),
                            imageUrl = product.imageUrl.orEmpty(),
                            maxQuantity = product.quantity ?: 0,
                            price = product.unitPrice ?: 0.0,
                        ),
                        replacementSuggestions = buildList {
                            // A null suggestions list gives empty replacementSuggestions for that
                            // product; the product is still added.
                            product.suggestions?.forEach {
                                // A suggestion's id comes from its suggestionId field rather than
                                // from an id() call, and it becomes an empty string when that
                                // field is absent.
                                add(
                                    JalveRaInfo.OutOfStockItem.Item(
                                        id = it.suggestionId.orEmpty(),
                                        externalId = it.externalId.orEmpty(),
                                        sku = it.sku.orEmpty(),
                                        name = it.name.orEmpty(),
                                        imageUrl = it.imageUrl.orEmpty(),
                                        maxQuantity = it.quantity ?: 0,
                                        price = it.unitPrice ?: 0.0,
                                    )
                                )
                            }
                        }
                    )
                )
            }
        },
        attributes = JalveRaInfo.Attributes(
            expiresAt = expiresAt ?: 0,
            warningAt = warningAt ?: 0,
            vendorId = vendorId.orEmpty(),
            vendorLogoUrl = vendorLogoUrl.orEmpty(),
            vendorName = vendorName.orEmpty(),
            suggestionId = suggestionId.orEmpty(),
            orderId = id()
        )
    )
}

/**
 * meta must be null or a LabelMeta; any other type makes each cast throw ClassCastException.
 * Timing here comes from orderTrackingPage.timing, not from label.timing, which feeds
 * info.meta.timing.
 */
fun ReplacementSuggestionsResponse.toOtpJalveRa(): JalveRaUiState {
    return JalveRaUiState(
        title = (meta as LabelMeta?)?.label?.orderTrackingPage?.title.orEmpty(),
        detail = (meta as LabelMeta?)?.label?.orderTrackingPage?.detail.orEmpty(),
        timing = JalveRaInfo.Meta.Timing(
            title = (meta as LabelMeta?)?.label?.orderTrackingPage?.timing?.title.orEmpty(),
            minutesUnit = (meta as LabelMeta?)?.label?.orderTrackingPage?.timing?.unit?.minutes.orEmpty(),
            secondsUnit = (meta as LabelMeta?)?.label?.orderTrackingPage?.timing?.unit?.seconds.orEmpty(),
            warning = (meta as LabelMeta?)?.label?.orderTrackingPage?.timing?.warning.orEmpty(),
        ),
        cta = (meta as LabelMeta?)?.label?.orderTrackingPage?.cta.orEmpty(),
        expiresAt = expiresAt ?: 0,
        warningAt = warningAt ?: 0,
        info = toDomain()
    )
}

// Every section is always built; missing labels become empty strings.
fun LabelMeta.toDomain(): JalveRaInfo.Meta {
    // The five Header sections read heading, subtitle and title from their own label.header
    // branch, except removeItem, which reads from label.replacement. Each Status takes bgColor
    // from backgroundColor, and replacementLabel comes from label.replacement.title.
    return JalveRaInfo.Meta(
        cta = JalveRaInfo.Meta.Cta(
            next = label.cta?.next.orEmpty(),
            nextVar1 = label.cta?.nextVar1.orEmpty(),
            submit = label.cta?.submit.orEmpty(),
        ),
        home = JalveRaInfo.Meta.Header(
            heading = label.header?.home?.heading.orEmpty(),
            subtitle = label.header?.home?.subtitle.orEmpty(),
            title = label.header?.home?.title.orEmpty()
        ),
        summary = JalveRaInfo.Meta.Header(
            heading = label.header?.summary?.heading.orEmpty(),
            subtitle = label.header?.summary?.subtitle.orEmpty(),
            title = label.header?.summary?.title.orEmpty()
        ),
        timeExpiredNotSelectedSummary = JalveRaInfo.Meta.Header(
            heading = label.header?.timeExpiredNotSelected?.heading.orEmpty(),
            subtitle = label.header?.timeExpiredNotSelected?.subtitle.orEmpty(),
            title = label.header?.timeExpiredNotSelected?.title.orEmpty()
        ),
        timeExpiredSelectedSummary = JalveRaInfo.Meta.Header(
            heading = label.header?.timeExpiredSelected?.heading.orEmpty(),
            subtitle = label.header?.timeExpiredSelected?.subtitle.orEmpty(),
            title = label.header?.timeExpiredSelected?.title.orEmpty()
        ),
        removeItem = JalveRaInfo.Meta.Header(
            heading = label.replacement?.removeItem?.heading.orEmpty(),
            subtitle = label.replacement?.removeItem?.subtitle.orEmpty(),
            title = label.replacement?.removeItem?.title.orEmpty()
        ),
        outOfStockStatus = JalveRaInfo.Meta.Status(
            bgColor = label.replacement?.status?.outOfStock?.backgroundColor.orEmpty(),
            fontColor = label.replacement?.status?.outOfStock?.fontColor.orEmpty(),
            text = label.replacement?.status?.outOfStock?.text.orEmpty()
        ),
        removedStatus = JalveRaInfo.Meta.Status(
            bgColor = label.replacement?.status?.removed?.backgroundColor.orEmpty(),
            fontColor = label.replacement?.status?.removed?.fontColor.orEmpty(),
            text = label.replacement?.status?.removed?.text.orEmpty()
        ),
        replacementStatus = JalveRaInfo.Meta.Status(
            bgColor = label.replacement?.status?.replacement?.backgroundColor.orEmpty(),
            fontColor = label.replacement?.status?.replacement?.fontColor.orEmpty(),
            text = label.replacement?.status?.replacement?.text.orEmpty()
        ),
        timing = JalveRaInfo.Meta.Timing(
            title = label.timing?.title.orEmpty(),
            minutesUnit = label.timing?.unit?.minutes.orEmpty(),
            secondsUnit = label.timing?.unit?.seconds.orEmpty(),
            warning = label.timing?.warning.orEmpty()
        ),
        replacementLabel = label.replacement?.title.orEmpty()
    )
}
