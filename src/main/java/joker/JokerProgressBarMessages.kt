package joker

import java.io.Serializable

/**
 * The menu progress bar's messages for each cart state: nothing in the cart, below the first tier,
 * at some tier, and at the last tier.
 */
data class JokerProgressBarMessages(
    val noTierReachedState: JokerProgressBarMessageState?,
    val reachedAnyTierState: JokerProgressBarMessageState?,
    val reachedLastTierState: JokerProgressBarMessageState?,
    val noItemsInCartState: JokerProgressBarMessageState?
) : Serializable
