/*
 * Wraps the messaging token Single in three pipelines. All three log the token on success and
 * apply the shared scheduler transformer, but they handle failure differently. getTokenOrEmpty and
 * getTokenOrNull turn an error into a token holding an empty string or null. processPushToken
 * instead subscribes to the topic once a non-empty token arrives.
 */
package app.push2

import io.reactivex.Single
import app.util3.SchedulerTransformers
import logging.HsLogger
import messaging.topic.MessagingToken
import messaging.topic.TopicSubscriber

class PushTokenProcessor(
    private val xmsMessagingRx: TopicSubscriber,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val logger: HsLogger
) {
    fun getTokenOrEmpty(): Single<MessagingToken> {
        return xmsMessagingRx.token
            .logToken()
            .compose(rxSubscriptionTransformer.singleTransformer())
            .onErrorReturn(::emptyTokenOnError)
    }

    fun getTokenOrNull(): Single<MessagingToken> {
        return xmsMessagingRx.token
            .logToken()
            .compose(rxSubscriptionTransformer.singleTransformer())
            .onErrorReturn(::nullTokenOnError)
    }

    fun processPushToken(): Single<MessagingToken> {
        return xmsMessagingRx.token
            .logToken()
            .compose(rxSubscriptionTransformer.singleTransformer())
            .filter(NonEmptyTokenPredicate)
            .flatMapSingle {
                // Subscription errors are logged and dropped, so the token is still emitted.
                xmsMessagingRx.subscribeToTopic()
                    .doOnError { error -> logger.log(error) }
                    .onErrorComplete()
                    .andThen(Single.just(it))
            }
    }

    private fun Single<MessagingToken>.logToken(): Single<MessagingToken> {
        return this.doOnSuccess {
            logger.log {
                "Push token: [${it.token}"
            }
        }
    }

    private val NonEmptyTokenPredicate: (MessagingToken) -> Boolean = { !it.token.isNullOrEmpty() }

    private fun emptyTokenOnError(it: Throwable) = MessagingToken("")
    private fun nullTokenOnError(it: Throwable) = MessagingToken(null)

}
