package appupdate

/**
 * What the app reports about itself when it asks whether an update is available: platform and its
 * version, app version and build, the package identifier and the user's locale.
 */
interface AppUpdateInfoRequest {
    fun osType(): String
    fun osVersion(): String
    fun appVersion(): String
    fun buildNumber(): String
    fun appIdentifier(): String
    fun locale(): String
}
