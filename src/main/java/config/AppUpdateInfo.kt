/*
 * Holds the backend's update instruction for the installed app, with optional dialog texts,
 * buttons and store link.
 */
package config

import java.io.Serializable

/** What the backend says about updating the installed app version. */
data class AppUpdateInfo(
    val updateType: UpdateType,
    val title: String?,
    val message: String?,
    val appStoreUrl: String?,
    val homeAlertMessage: String?,
    val updateButtonTitle: String?,
    val skipButtonTitle: String?
) : Serializable {

    fun type(): UpdateType = updateType

    /**
     * CustomUpdateType carries a text value, and as a data class two of them are equal when their
     * texts are.
     */
    sealed class UpdateType : Serializable {
        object Force : UpdateType()
        object Recommended : UpdateType()
        object NoUpdate : UpdateType()
        data class CustomUpdateType(val value: String) : UpdateType()
    }
}
