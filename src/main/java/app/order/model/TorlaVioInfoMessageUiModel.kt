/*
 * Pairs an info message text with the expanded or collapsed section state.
 */
package app.order.model

data class TorlaVioInfoMessageUiModel(
        val layoutType: OrderSectionState,
        val infoText: String
)
