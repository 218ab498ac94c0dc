/*
 * Exception that keeps a private threshold count, which is not put into the message.
 */
package com.velrerex.hs_core.exceptions

class CardRecallRetryThresholdReachedException(private val threshold: Int) : Exception()
