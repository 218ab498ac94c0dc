package modification

/**
 * What an order summary says about a grocery order that was modified: [message] tells what
 * changed and [refundMessage] what is refunded.
 */
data class ModificationMeta(
    val message: String?,
    val refundMessage: String?
)
