/*
 * Supplies a fresh AtomicBoolean, starting at false, on each call.
 */
package app.lorsarix

import java.util.concurrent.atomic.AtomicBoolean

private object AtomicBooleanSupplier : () -> AtomicBoolean {
    override fun invoke(): AtomicBoolean = AtomicBoolean(false)
}
