/*
 * Supplies a fresh AnrAvailabilityHolder each time it is invoked.
 */
package factories

import app.anr.AnrAvailabilityHolder

internal object DefaultInstanceFactory : () -> AnrAvailabilityHolder {
    override fun invoke(): AnrAvailabilityHolder =
        AnrAvailabilityHolder()
}
