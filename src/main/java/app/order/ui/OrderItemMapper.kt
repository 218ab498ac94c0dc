package app.order.ui

import app.analytics.gtm.ProductDetailGtmModel
import app.order.OrderItemUiModel

internal class OrderItemMapper {

    /**
     * The price is sent in its string form. hasOption is true when any option exists.
     */
    fun mapOrderItem(orderItemUiModel: OrderItemUiModel): ProductDetailGtmModel {
        return ProductDetailGtmModel(
            name = orderItemUiModel.name,
            price = orderItemUiModel.itemPriceUiModel.price.toString(),
            hasOption = orderItemUiModel.options.isNotEmpty(),
            productId = orderItemUiModel.menuItemId,
        )
    }
}
