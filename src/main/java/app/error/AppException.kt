/*
 * A Throwable subclass built from a message string alone.
 */
package app.error

class AppException(
    message: String
) : Throwable(message)
