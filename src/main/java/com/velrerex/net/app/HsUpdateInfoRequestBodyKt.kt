/*
 * Copies each field of an update request, read through its accessor methods, into the serializable
 * request body.
 */
@file:JvmName("HsUpdateInfoRequestBodyKt")

package com.velrerex.net.app

import appupdate.AppUpdateInfoRequest

fun AppUpdateInfoRequest.toDto() =
    HsUpdateInfoRequestBody(
        osType = osType(),
        osVersion = osVersion(),
        appVersion = appVersion(),
        buildNumber = buildNumber(),
        appIdentifier = appIdentifier(),
        locale = locale()
    )
