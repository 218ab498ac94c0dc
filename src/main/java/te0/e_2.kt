package te0

/**
 * The support history of an order: the contacts the customer started, in the server's order.
 */
data class e_2(
    val customerInitiatedContacts: List<a_2>
)
