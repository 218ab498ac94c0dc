package pickupinject

/**
 * The kind of row the pickup listing mixes into the regular vendor rows.
 */
enum class PickupSection {
    /** Sponsored vendors, spaced by the placement the premium request returns. */
    PREMIUM,

    /** Swimlanes, spaced by the remote swimlane interval. */
    SWIMLANE
}
