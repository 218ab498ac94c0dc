package app.events

/**
 * trivial EventMapper implementation which does not actually transform
 * Events passed to it
 */
class IdentityEventMapper<T : Any> : EventMapper<T> {
    override fun map(event: T): T = event
    /**
     * Instances hold no state, so all compare equal; the constant hashCode stays consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is IdentityEventMapper<*>
    }

    override fun hashCode(): Int {
        return 0
    }
}
