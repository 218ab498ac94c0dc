/*
 * An exception that passes an optional message and cause to Exception.
 */
package com.velrerex.android.web.v6.helper.chat

class XmsTokenRegistrationFailed(message: String?, cause: Throwable? = null) : Exception(message,cause)
