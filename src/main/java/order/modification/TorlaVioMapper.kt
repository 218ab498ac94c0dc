/*
 * Turns a TorlaVioChanges response into order modification UI models. mapResponse builds a list
 * that starts with the expanded info message, when there is one, followed by one OrderItem entry
 * per order item. mapChangeItem yields only the info message for a given section state. Both
 * return null when the response has no order items. A missing currency is reported to
 * ErrorReporter, but mapping goes on.
 */
package order.modification

import storage.CountryPrefProvider
import errors.ErrorReporter
import app.order.model.ModificationDetails
import app.order.model.OrderItemUiModel
import app.order.model.TorlaVioInfoMessageUiModel
import app.order.model.TorlaVioViewType
import app.order.model.OrderSectionState
import order.modification3.TorlaVioChanges

class TorlaVioMapper(
    private val currencyProvider: CountryPrefProvider,
    private val errorReporter: ErrorReporter
) {

    fun mapChangeItem(
        response: TorlaVioChanges,
        type: OrderSectionState
    ): TorlaVioInfoMessageUiModel? {
        val orderItems = response.orderItems

        if (orderItems.isNullOrEmpty()) {
            return null
        }

        // The when has no else, so COLLAPSED and EXPANDED cover every OrderSectionState; a missing
        // meta text yields null.
        return when (type) {
            OrderSectionState.COLLAPSED -> {
                response.meta?.modificationMenu?.let {
                    TorlaVioInfoMessageUiModel(
                        type, it
                    )
                }
            }

            OrderSectionState.EXPANDED -> {
                response.meta?.modificationDetail?.let {
                    // For example, "Extra charge in _{currency}" with the currency EUR becomes
                    // "Extra charge in EUR".
                    val replaceCurrency = replacePlaceholder(it,
                        "_{currency}", resolveCurrency())
                    TorlaVioInfoMessageUiModel(
                        type, replaceCurrency)
                }
            }
        }
    }

    fun mapResponse(response: TorlaVioChanges): ModificationDetails? {
        val orderItems = response.orderItems

        if (orderItems.isNullOrEmpty()) {
            return null
        }

        val items = buildList<TorlaVioViewType> {
            mapChangeItem(response, OrderSectionState.EXPANDED)?.let {
                add(TorlaVioViewType.InfoMessage(it))
            }
            orderItems.forEach {
                // resolveCurrency runs once per item, so when the currency is missing, three items
                // plus the message produce four reports.
                val orderItemUiModel = OrderItemUiModel(it, resolveCurrency())
                add(TorlaVioViewType.OrderItem(orderItemUiModel))
            }
        }
        return ModificationDetails(items)
    }

    private fun replacePlaceholder(
        src: String,
        key: String,
        value: String
    ): String {
        return src.replace(key, value)
    }

    private fun resolveCurrency(): String {
        val currency = currencyProvider.currency.orEmpty()
        if (currency.isEmpty()) {
            errorReporter.report(IllegalStateException("Currency is missing"))
        }
        return currency
    }
}
