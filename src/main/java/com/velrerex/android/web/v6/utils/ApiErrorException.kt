/*
 * Unchecked exception holding an integer error code; its message goes to RuntimeException.
 */
package com.velrerex.android.web.v6.utils

class ApiErrorException(
    private val errorCode: Int,
    private val errorMessage: String
) : RuntimeException(errorMessage)
