/*
 * Maps the decoded update response to the domain AppUpdateInfo, turning the raw update_type string
 * into a typed kind and passing the texts through unchanged.
 */
package com.velrerex.net.app

import config.AppUpdateInfo

/**
 * The match is exact and case-sensitive, so "Force" becomes CustomUpdateType("Force") rather than
 * Force, and unknown values are kept.
 */
private fun String.toAppUpdateType() = when (this) {
    "force" -> AppUpdateInfo.UpdateType.Force
    "recommended" -> AppUpdateInfo.UpdateType.Recommended
    "no_update" -> AppUpdateInfo.UpdateType.NoUpdate
    else -> AppUpdateInfo.UpdateType.CustomUpdateType(this)
}

fun HsAppUpdateInfo.toDomain() = AppUpdateInfo(
    updateType = updateType.toAppUpdateType(),
    title = title,
    message = message,
    appStoreUrl = appStoreUrl,
    homeAlertMessage = homeAlertMessage,
    updateButtonTitle = updateButtonTitle,
    skipButtonTitle = skipButtonTitle
)
