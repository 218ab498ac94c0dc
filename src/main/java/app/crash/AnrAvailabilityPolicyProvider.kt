/*
 * Provides the ANR availability policy as a plain function, and each invoke asks FactoryProvider
 * again.
 */
package app.crash

import app.anr.AnrAvailabilityPolicy
import factories.FactoryProvider

internal object AnrAvailabilityPolicyProvider : () -> AnrAvailabilityPolicy {
    override fun invoke(): AnrAvailabilityPolicy {
        return FactoryProvider.anrAvailabilityPolicy()
    }
}
