package tracking

/**
 * Order milestones the order endpoints are told about; value is what goes over the wire (as the
 * state_info_variation of an order request).
 */
enum class OrderEvent(val value: String) {
    ORDER_PLACED_SUCCESSFULLY("order_placed_successfully"),
}
