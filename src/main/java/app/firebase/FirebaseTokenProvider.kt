/*
 * Adapts FirebaseMessaging task callbacks to the RxJava types of TopicSubscriber. Every failure
 * reaches subscribers as a TopicSubscriptionException. Only the subscribe path and a thrown call
 * attach a cause to it.
 */
package app.firebase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import logging.HsLogger
import messaging.topic.MessagingToken
import messaging.topic.TopicSubscriber
import messaging.topic.TopicSubscriptionException

class FirebaseTokenProvider(
    private val firebaseMessaging: FirebaseMessaging,
    private val hsLogger: HsLogger
) : TopicSubscriber {

    /**
     * The getter builds a new Single on each read, and each subscription asks Firebase again; no
     * token is cached here.
     */
    override val token: Single<MessagingToken>
        get() = Single.create { fetchToken(it) }

    override fun subscribeToTopic(topic: String): Completable =
        Completable.create { emitter ->
            firebaseMessaging.subscribeToTopic(topic).addOnCompleteListener { task ->
                val error = task.exception
                // Success is checked first, so a successful task completes even if an exception
                // object were present.
                when {
                    task.isSuccessful -> emitter.onComplete()
                    error != null -> emitter.onError(TopicSubscriptionException(error))
                    else -> emitter.onError(TopicSubscriptionException())
                }
            }
        }

    private fun fetchToken(emitter: SingleEmitter<MessagingToken>) {
        // A call that throws right away is logged and routed to the emitter; asynchronous failures
        // arrive in onTokenTaskComplete instead.
        try {
            firebaseMessaging.token.addOnCompleteListener { task -> onTokenTaskComplete(emitter, task) }
        } catch (error: Throwable) {
            hsLogger.logError(error)
            emitter.onError(TopicSubscriptionException(error))
        }
    }

    private fun onTokenTaskComplete(
        emitter: SingleEmitter<MessagingToken>,
        task: Task<String>
    ) {
        if (task.isSuccessful) {
            emitter.onSuccess(MessagingToken(task.result))
        } else {
            // The task's own exception is not attached here, so subscribers get an exception
            // without a cause.
            emitter.onError(TopicSubscriptionException())
        }
    }
}
