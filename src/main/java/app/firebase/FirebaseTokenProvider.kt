package app.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import logging.AppLogger
import messaging.topic.MessagingToken
import messaging.topic.TopicSubscriber
import messaging.topic.TopicSubscriptionException
import z51.b_2
import z51.w_2
import z51.x_2

class FirebaseTokenProvider(
    private val firebaseMessaging: FirebaseMessaging,
    private val hsLogger: AppLogger
) : TopicSubscriber {

    /**
     * Reading task.result before checking isSuccessful would throw, so failures become
     * TopicSubscriptionException.
     */
    override fun getToken(): w_2<MessagingToken> =
        w_2.h { fetchToken(it) }

    override fun subscribeToTopic(topic: String): b_2 =
        b_2.u { subscribeTopicAction(topic) }

    private fun subscribeTopicAction(topic: String) {
        firebaseMessaging.subscribeToTopic(topic)
    }

    private fun fetchToken(emitter: x_2<MessagingToken>) {
        // The catch covers only a synchronous throw while requesting the token.
        try {
            firebaseMessaging.token.addOnCompleteListener { task -> onTokenTaskComplete(emitter, task) }
        } catch (error: Throwable) {
            hsLogger.logError(error)
            emitter.onError(TopicSubscriptionException(error))
        }
    }

    private fun onTokenTaskComplete(
        emitter: x_2<MessagingToken>,
        task: Task<String>
    ) {
        if (task.isSuccessful) {
            emitter.onSuccess(MessagingToken(task.result))
        } else {
            // A failed token task emits an exception without a cause attached.
            emitter.onError(TopicSubscriptionException())
        }
    }
}
