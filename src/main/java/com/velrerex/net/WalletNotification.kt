/*
 * Wallet notification with a type, optional date text, and optional tooltip and label messages.
 */
package com.velrerex.net

import java.io.Serializable

class WalletNotification(
    val id: Int,
    val type: String,
    val dateTime: String?,
    val tooltipMessage: WalletNotificationMessage?,
    val labelMessage: WalletNotificationMessage?,
) : Serializable
