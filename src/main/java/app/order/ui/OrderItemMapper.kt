package app.order.ui

import app.analytics.gtm.ProductDetailGtmModel
import app.order.OrderItemUiModel

internal class OrderItemMapper {

    /**
     * The price is sent in its string form. hasModifier is true when any option exists.
     */
    fun mapOrderItem(orderItemUiModel: OrderItemUiModel): ProductDetailGtmModel {
        return ProductDetailGtmModel(
            productName = orderItemUiModel.name,
            productUnitPrice = orderItemUiModel.itemPriceUiModel.displayPrice.toString(),
            hasModifier = orderItemUiModel.options.isNotEmpty(),
            productSKU = orderItemUiModel.menuItemId,
        )
    }
}
