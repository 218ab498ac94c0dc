/*
 * Supplies a timeout in milliseconds that implementations define.
 */
package app.timeout

interface TimeoutProvider {
    val timeoutMillis: Long
}
