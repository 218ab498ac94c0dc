/*
 * Runtime exception holding a private API error code and a message.
 */
package com.velrerex.referral.net

internal class ApiErrorException(private val errorCode: Int, val errorMessage: String?) :
        RuntimeException(errorMessage)
