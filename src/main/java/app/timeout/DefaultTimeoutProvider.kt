package app.timeout

/**
 * Default timeout provider that returns a fixed timeout of 30 seconds.
 */
class DefaultTimeoutProvider : TimeoutProvider {
    /**
     * Set once at construction, so every read returns 30_000 ms.
     */
    override val timeoutMillis: Long = 30_000L
}
