package app.order.model

/**
 * One row of the order modification list: the info message or an order item.
 */
sealed class TorlaVioViewType {
    data class InfoMessage(val uiModel: TorlaVioInfoMessageUiModel) : TorlaVioViewType()
    data class OrderItem(val item: OrderItemUiModel) : TorlaVioViewType()
}
