/*
 * Keeps one pending flag per TooltipType, indexed by enum order, so repeated enqueues of a type
 * collapse into one. showNext then picks the earliest type in declaration order, not in request
 * order.
 */
package app.checkout2

import checkout.view.CheckoutScreen

/**
 * Remembers requested tooltips and shows the first pending one.
 */
internal class TooltipQueue {
    private val pending = MutableList(TooltipType.values().size) { false }

    enum class TooltipType {
        ORDER_NOTES {
            override fun show(view: CheckoutScreen) = view.showAddNoteTooltip()
        },
        ORDER_TYPE_TOGGLE {
            override fun show(view: CheckoutScreen) = view.showDisclaimerDialog()
        };

        abstract fun show(view: CheckoutScreen)
    }

    fun enqueue(tooltip: TooltipType) {
        pending[TooltipType.values().indexOf(tooltip)] = true
    }

    fun showNext(view: CheckoutScreen) {
        // ORDER_NOTES wins over ORDER_TYPE_TOGGLE when both are pending, and the flag is cleared
        // before show runs.
        val index = pending.indexOfFirst { it }
        if (index != -1) {
            pending[index] = false
            TooltipType.values()[index].show(view)
        }
    }
}
