/*
 * Exception that wraps an underlying cause together with a descriptive message.
 */
package com.velrerex.android.web.v6.application.appstartups.deviceintelligencesdks

class DeviceIntelligenceException(
    message: String,
    cause: Throwable
) : Exception(message, cause)
