/*
 * Carries an API error code and an optional message, which also becomes the exception's message.
 */
package com.velrerex.dallevia.net

class ApiErrorException(val errorCode: Int, val errorMessage: String?) : RuntimeException(errorMessage)
