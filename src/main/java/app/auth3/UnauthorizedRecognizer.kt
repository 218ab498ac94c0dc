/*
 * Classifies errors, as a Throwable extension, for TokenAuthenticator's refresh decision.
 */
package app.auth3

interface UnauthorizedRecognizer {

    fun Throwable.isUnauthorized(): Boolean
}
