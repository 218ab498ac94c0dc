package app.flow

/**
 * A [Flow] representing a read-only state with a current [value].
 */


interface StateFlow<T> : Flow<T> {
    /**
     * The current value of this state flow.
     */
    val value: T
}
