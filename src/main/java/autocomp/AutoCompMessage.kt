package autocomp

import java.io.Serializable

/**
 * The message shown when an order was compensated automatically (for a delay or a missing
 * item): a title and the text under it.
 */
data class AutoCompMessage(
    val title: String,
    val description: String
) : Serializable
