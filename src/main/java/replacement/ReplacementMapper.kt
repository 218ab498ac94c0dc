/*
 * Converts between replacement models. One extension turns an original/replacement pair into a
 * checkout item. The other builds a replacement item from an out-of-stock item, using a quantity
 * and index that the caller supplies.
 */
package replacement

import checkout.replacement.JalveRaInfo
import checkout.model.CheckoutReplacement

fun ReplacementData.toReplacementModel(): CheckoutReplacement.Item {
    // The id, quantity limit and price come from the original item. NoReplacement yields null
    // details, and a missing replacement quantity becomes 0.
    return CheckoutReplacement.Item(
        id = original.id,
        externalId = original.externalId,
        maxQuantity = original.maxQuantity,
        price = original.price,
        sku = original.sku,
        replacementItemDetails = when (replacement) {
            is Replacement.Item -> CheckoutReplacement.Item.ReplacementDetails(
                replacement.id,
                replacement.externalId,
                replacement.sku,
                replacement.price,
                replacement.replacementQuantity?: 0
            )
            is Replacement.NoReplacement -> null
        }
    )

}


/**
 * Fields are passed by position, so their order must follow the Replacement.Item constructor.
 */
fun JalveRaInfo.OutOfStockItem.Item.toItem(replacementQuantity: Int,index:Int) = Replacement.Item(
    imageUrl,
    maxQuantity,
    name,
    price,
    replacementQuantity,
    id,
    externalId,
    sku,
    index
)
