/*
 * An exception that carries a message together with its underlying cause.
 */
package com.velrerex.zendatec.helpers

class FenveLixException(message: String, cause: Throwable) : Exception(message, cause)
