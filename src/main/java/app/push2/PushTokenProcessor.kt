package app.push2

import app.util3.SchedulerTransformers
import logging.HsLogger
import messaging.topic.MessagingToken
import messaging.topic.TopicSubscriber
import z51.w_2

class PushTokenProcessor(
    private val xmsMessagingRx: TopicSubscriber,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val logger: HsLogger
) {
    /**
     * Differs from getTokenOrNull only in the function passed last, which maps any Throwable to a
     * token holding an empty string.
     */
    fun getTokenOrEmpty(): w_2<MessagingToken> {
        return xmsMessagingRx.getToken()
            .logToken()
            .g(rxSubscriptionTransformer.singleTransformer())
            .I(::emptyTokenOnError)
    }

    /**
     * Here the Throwable maps to a token whose value is null, so callers can tell an error apart
     * from an empty token.
     */
    fun getTokenOrNull(): w_2<MessagingToken> {
        return xmsMessagingRx.getToken()
            .logToken()
            .g(rxSubscriptionTransformer.singleTransformer())
            .I(::nullTokenOnError)
    }

    fun processPushToken(): w_2<MessagingToken> {
        return xmsMessagingRx.getToken()
            .logToken()
            .g(rxSubscriptionTransformer.singleTransformer())
            .s(NonEmptyTokenPredicate)
            .i {
                xmsMessagingRx.subscribeToTopic()
                    .f(w_2.B(it))
            }
    }

    private fun w_2<MessagingToken>.logToken(): w_2<MessagingToken> {
        return this.p {
            logger.log {
                "Push token: [${it.token}"
            }
        }
    }

    /**
     * Null and empty strings both fail this check, matching both values the Throwable handlers
     * below produce.
     */
    private val NonEmptyTokenPredicate: (MessagingToken) -> Boolean = { !it.token.isNullOrEmpty() }

    /**
     * The Throwable is ignored, so every error yields the same token.
     */
    private fun emptyTokenOnError(it: Throwable) = MessagingToken("")
    private fun nullTokenOnError(it: Throwable) = MessagingToken(null)

}
