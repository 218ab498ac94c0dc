/*
 * Wraps a cause and an optional message in an unchecked RuntimeException; the cause comes first.
 */
package com.instabug.library.networkv2.execptions

class NetworkException(throwable: Throwable, message: String?) : RuntimeException(message, throwable)
