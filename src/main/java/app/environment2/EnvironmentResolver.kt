package app.environment2

import com.google.android.gms.common.api.ApiException

/**
 * Utilities for interpreting environment configuration and extracting API status codes.
 *
 */
object EnvironmentResolver {
    /**
     * Converts an environment identifier ("test" or "production") to the corresponding integer constant.
     *
     * @throws IllegalArgumentException if the provided environment name is not supported.
     */
    fun parseEnvironment(environmentString: String?): Int {
        // lowercase() is locale-independent, so "TEST" and "Test" both give 3. A null value throws
        // like any unknown name.
        return when (environmentString?.lowercase()) {
            "test" -> 3
            "production" -> 1
            else -> throw IllegalArgumentException("Environment must be one of TEST or PRODUCTION")
        }
    }

    /**
     * Retrieves the status code from an [Exception], defaulting to -1 when unavailable.
     */
    fun getApiStatusCode(exception: Exception): Int {
        // Any exception other than ApiException, including a wrapped one, yields -1.
        return if (exception is ApiException) exception.statusCode else -1
    }
}
