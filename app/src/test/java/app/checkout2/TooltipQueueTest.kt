/*
 * Checks that a TooltipQueue holding an ORDER_NOTES entry calls showAddNoteTooltip and nothing
 * else on the screen. The screen is a proxy CheckoutScreen that records the name of every method
 * invoked on it.
 */
package app.checkout2

import checkout.view.CheckoutScreen
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The queue asks the checkout screen to show the tooltip that was enqueued. */
class TooltipQueueTest {
    @Test
    fun theNotesTooltipShowsTheAddNoteTooltip() {
        val calls = mutableListOf<String>()
        val screen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CheckoutScreen::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as CheckoutScreen
        val queue = TooltipQueue()

        queue.enqueue(TooltipQueue.TooltipType.ORDER_NOTES)
        queue.showNext(screen)

        assertEquals(listOf("showAddNoteTooltip"), calls)
    }
}
