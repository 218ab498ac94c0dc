package update

import appupdate.AppUpdateInfoRequest

/**
 * The app's own answers to [AppUpdateInfoRequest], given in the order the request body lists them.
 */
class Request(
    private val osType: String,
    private val osVersion: String,
    private val appVersion: String,
    private val buildNumber: String,
    private val appIdentifier: String,
    private val locale: String
) : AppUpdateInfoRequest {
    override fun osType(): String = osType
    override fun osVersion(): String = osVersion
    override fun appVersion(): String = appVersion
    override fun buildNumber(): String = buildNumber
    override fun appIdentifier(): String = appIdentifier
    override fun locale(): String = locale
}
