/*
 * Supplies a fresh AtomicLong, starting at zero, on each call.
 */
package app.lorsarix

import java.util.concurrent.atomic.AtomicLong

private object AtomicLongSupplier : () -> AtomicLong {
    override fun invoke(): AtomicLong {
        return AtomicLong(0)
    }
}
