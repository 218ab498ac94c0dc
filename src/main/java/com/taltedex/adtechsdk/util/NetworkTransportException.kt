package com.taltedex.adtechsdk.util

import java.io.IOException

/**
 * An [IOException] that carries over the message and cause of the wrapped exception.
 */
class NetworkTransportException(sourceException: IOException) :
    IOException(sourceException.message, sourceException.cause)
