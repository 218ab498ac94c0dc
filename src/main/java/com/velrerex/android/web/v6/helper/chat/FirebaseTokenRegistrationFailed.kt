/*
 * Exception with an optional message and an optional cause, which defaults to null.
 */
package com.velrerex.android.web.v6.helper.chat

class FirebaseTokenRegistrationFailed(message: String?, cause: Throwable? = null) : Exception(message, cause)
