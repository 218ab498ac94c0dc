package app.limit

/**
 * Scales a default limit (of items kept, steps recorded, requests made) to the constraint in
 * force, e.g. a lower share on a low-memory device.
 */
fun interface LimitConstraintApplier {
    fun applyLimit(limit: Int): Int
}
