/*
 * Carries an integer error code and an optional reference code as a Throwable, with named
 * constants for the codes it uses.
 */
package com.velrerex.net

class RestApiError(
    val errorCode: Int,
    val referenceCode: String? = null,
    message: String? = null
) : Throwable(message = message) {

    companion object {
        const val UNAUTHORIZED: Int = 401
        const val UNPROCESSABLE: Int = 422
        const val FORBIDDEN: Int = 403

        const val SERVER_ERROR_500: Int = 500
        const val SERVER_ERROR_600: Int = 600

        const val UNKNOWN_HOST: Int = 101
        const val SSL_HANDSHAKE: Int = 103

        /**
         * Int.MAX_VALUE is distinct from every other constant listed here.
         */
        const val UNKNOWN: Int = Int.MAX_VALUE
        const val BAD_REQUEST: Int = 400
    }
}
