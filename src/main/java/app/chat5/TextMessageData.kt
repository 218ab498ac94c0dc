/*
 * Holds the text of a message together with its correlation ID.
 */
package app.chat5

data class TextMessageData(val message: String, val correlationID: String)
