/*
 * Picks JOKER when the detector's isJoker check is true, otherwise NORMAL.
 */
package app.menu

object OrderFlowResolver {
    fun resolveOrderFlow(jokerDetector: JokerDetector): OrderFlow {
        return if (jokerDetector.isJoker()) {
            OrderFlow.JOKER
        } else {
            OrderFlow.NORMAL
        }
    }
}
