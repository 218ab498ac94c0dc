package messaging.topic

/**
 * Holds the raw token string (null when none could be fetched) with no checks on its content.
 */
class MessagingToken(val token: String?)
