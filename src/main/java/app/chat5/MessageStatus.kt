/*
 * Four delivery states for a message, from SENDING through FAILED.
 */
package app.chat5

enum class MessageStatus {
    SENDING,
    SENT,
    SEEN,
    FAILED
}
