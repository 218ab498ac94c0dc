package messaging.topic

/**
 * Holds the raw token string with no checks on its content.
 */
class MessagingToken(val token: String)
