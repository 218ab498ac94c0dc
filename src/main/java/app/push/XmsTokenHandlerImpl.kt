/*
 * Completes at once for any token, without reading or sending it.
 */
package app.push

import braze.config.XmsTokenSender
import io.reactivex.Completable
import messaging.topic.MessagingToken

class XmsTokenHandlerImpl: XmsTokenSender {
    override fun send(xmsToken: MessagingToken): Completable {
        return Completable.complete()
    }
}
