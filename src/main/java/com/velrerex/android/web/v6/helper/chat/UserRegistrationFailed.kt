/*
 * An exception type that carries no message and no cause.
 */
package com.velrerex.android.web.v6.helper.chat

class UserRegistrationFailed : Exception()
