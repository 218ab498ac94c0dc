/*
 * Contract for getting a messaging token and subscribing to a topic, which defaults to global.
 */
package messaging.topic

import io.reactivex.Completable
import io.reactivex.Single


interface TopicSubscriber {
    val token: Single<MessagingToken>
    fun subscribeToTopic(topic: String = "global"): Completable
}
