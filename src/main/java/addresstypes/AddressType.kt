package addresstypes

/**
 * The kinds of stored address, as the address API spells them in its "type" field: addresses the
 * user saved, and addresses recently used for an order.
 */
enum class AddressType(val value: String) {
    SAVED("saved"),
    RECENT("recent")
}
