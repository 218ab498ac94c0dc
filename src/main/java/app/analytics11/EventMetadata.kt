/*
 * Groups four non-null string identifiers; none has a default, so all must be supplied.
 */
package app.analytics11

data class EventMetadata(val globalEntityID: String, val orderID: String, val channelID: String, val userID: String)
