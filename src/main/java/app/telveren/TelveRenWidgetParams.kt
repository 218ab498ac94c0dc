/*
 * Value holder for an order id. Equality and hashing depend only on that id, so two instances with
 * the same id compare equal.
 */
package app.telveren

class TelveRenWidgetParams(val orderId: Int) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is TelveRenWidgetParams -> false
        orderId != other.orderId -> false
        else -> true
    }

    override fun hashCode() = orderId

    override fun toString(): String {
        return "TelveRenWidgetFragmentParams(orderId=$orderId)"
    }
}
