/*
 * Defines an exception whose message comes from the caller and overrides Throwable's message.
 */
package com.velrerex.hs_core.exceptions

class LastLocationAgeExceedThresholdException(override val message: String) : Exception()
