/*
 * Throwable for topic subscription failures, which can wrap the cause.
 */
package messaging.topic

class TopicSubscriptionException : Throwable {
    constructor() : super()
    constructor(throwable: Throwable) : super(throwable)
}
