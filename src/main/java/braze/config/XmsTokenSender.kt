/*
 * Sends a messaging token and reports success or failure through an RxJava Completable.
 */
package braze.config

import io.reactivex.Completable
import messaging.topic.MessagingToken

interface XmsTokenSender {
    fun send(xmsToken: MessagingToken): Completable
}
