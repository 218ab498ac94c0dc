/*
 * Turns an array of flags into an FwfFlags store.
 */
package featureflags

import app.flags.FwfFlag

interface FwfFlagStoreFactory {
    fun createStore(
        values: Array<FwfFlag>
    ): FwfFlags
}
