package braze.config

import messaging.topic.MessagingToken
import z51.b_2

/**
 * Sends one MessagingToken; the implementation decides where it goes.
 */
interface XmsTokenSender {
    fun send(xmsToken: MessagingToken): b_2
}
