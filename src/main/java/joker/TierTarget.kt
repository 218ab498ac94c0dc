package joker

/**
 * One target of a tiered progress bar: the value at which the tier is reached.
 */
data class TierTarget(val threshold: Double)
