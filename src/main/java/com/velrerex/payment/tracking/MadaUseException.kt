/*
 * Signals a failure tied to Mada use, carrying no message or cause.
 */
package com.velrerex.payment.tracking

class MadaUseException : Exception() {

}
