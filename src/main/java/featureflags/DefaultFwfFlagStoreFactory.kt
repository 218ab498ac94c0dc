/*
 * Builds an FwfFlagStoreImpl seeded from the given flag array.
 */
package featureflags

import app.flags.FwfFlag

class DefaultFwfFlagStoreFactory : FwfFlagStoreFactory {
    override fun createStore(values: Array<FwfFlag>): FwfFlags {
        return FwfFlagStoreImpl(values = values)
    }
}
