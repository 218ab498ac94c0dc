/*
 * Defines an exception built either from message text or by wrapping another exception.
 */
package com.velrerex.hs_core.exceptions

class EventTrackingException : Exception {
    constructor(message: String) : super(message)
    constructor(exception: Exception) : super(exception)
}
