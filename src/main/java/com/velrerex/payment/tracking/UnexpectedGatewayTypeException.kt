/*
 * Signals an unexpected gateway type, carrying no message or cause.
 */
package com.velrerex.payment.tracking

class UnexpectedGatewayTypeException : Exception() {

}
