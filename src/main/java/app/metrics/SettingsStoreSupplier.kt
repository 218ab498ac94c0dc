/*
 * Internal singleton function that fetches the settings store from LaunchTrackers on each
 * invocation.
 */
package app.metrics

import app.providers2.LaunchTrackers

internal object SettingsStoreSupplier : () -> app.settings.store.SettingsStore {

    override fun invoke(): app.settings.store.SettingsStore = LaunchTrackers.provideSettingsStore()
}
