package com.velrerex.rider.v2

import android.content.Context
import app.chat4.LegacySupportDhChat
import app.helpers.PhoneNumberSupport
import chat.ChatSessionApi

class RiderComponentNavigator(
    private val context: Context,
    private val chatKit: ChatSessionApi,
    private val telephoneUtils: PhoneNumberSupport
) {

    /**
     * Lets each navigator be built against the activity that shows the component.
     */
    interface RiderComponentNavigatorFactory {
        fun create(context: Context): RiderComponentNavigator
    }

    fun showChatNotification(
        dhChat: LegacySupportDhChat,
        riderName: String?,
        riderPhone: String?,
        orderId: Int,
        comments: Int?
    ) {
        // The rider's name is the notification title and the comment its body; the order id
        // tells notifications of different orders apart. riderPhone is not part of the push.
        chatKit.showNotification(
            context,
            dhChat,
            riderName.orEmpty(),
            comments?.let { context.getString(it) }.orEmpty(),
            orderId,
            orderId.toString()
        )
    }

    fun dialPhone(phone: String?) {
        // Without a number there is nothing to dial.
        if (!phone.isNullOrBlank()) {
            telephoneUtils.dialPhone(context, phone)
        }
    }
}
