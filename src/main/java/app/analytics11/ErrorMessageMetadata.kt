/*
 * Holds error details; only errorCode has a default, the other two must be passed.
 */
package app.analytics11

data class ErrorMessageMetadata(val errorMessage:String?, val errorCode:String? = null, val correlationID: String?)
