package te0

/**
 * A help-center ticket the customer has already opened for an order: its number and reason, each
 * with the label the server gives for showing it.
 */
data class a_2(
    val ticketNoLabel: String,
    val ticketNo: String,
    val reasonLabel: String,
    val reason: String
)
