package messaging.topic

import z51.b_2
import z51.w_2

interface TopicSubscriber {
    val token: w_2<MessagingToken>
    /**
     * Subscribes to "global" unless another topic is passed.
     */
    fun subscribeToTopic(topic: String = "global"): b_2
}
