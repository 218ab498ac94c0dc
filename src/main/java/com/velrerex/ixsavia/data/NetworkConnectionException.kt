/*
 * Exception with an optional message, null when none is given.
 */
package com.velrerex.ixsavia.data

class NetworkConnectionException(message:String? = null) : Exception(message)
