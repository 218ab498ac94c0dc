/*
 * Pairs message content text with a list of ThemedMessage bindings.
 */
package com.velrerex.net

import app.payment4.ThemedMessage
import java.io.Serializable

class WalletNotificationMessage(
    val content: String,
    val bindings: List<ThemedMessage>,
) : Serializable
