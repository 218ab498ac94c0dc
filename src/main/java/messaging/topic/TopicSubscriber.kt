package messaging.topic

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single


interface TopicSubscriber {
    val token: Single<MessagingToken>
    /**
     * Subscribes to "global" unless another topic is passed.
     */
    fun subscribeToTopic(topic: String = "global"): Completable
}
