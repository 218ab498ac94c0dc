/*
 * Supplies a fresh AnrAvailabilityStore each time it is invoked.
 */
package factories

import app.anr.AnrAvailabilityStore

internal object DefaultDetailFactory : () -> AnrAvailabilityStore {
    override fun invoke(): AnrAvailabilityStore =
        AnrAvailabilityStore()
}
