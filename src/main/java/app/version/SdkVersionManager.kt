/*
 * Runs three version steps in fixed order on one shared settings store. Each helper is created
 * lazily on the first refresh and then reused.
 */
package app.version

import app.settings5.SettingsFacade

internal class SdkVersionManager(private val store: SettingsFacade? = SettingsFacade.getInstance()) {

    private val clearer by lazy { VersionResetter(store) }
    private val reporter by lazy { ViewStateHolder(store) }
    private val validator by lazy { VersionValidator(store) }

    fun refresh(protocolVersion: Int, sdkVersion: String) {
        clearer.resetIfStale()
        reporter.setViewState(protocolVersion)
        validator.recordSdkVersion(sdkVersion)
    }
}
