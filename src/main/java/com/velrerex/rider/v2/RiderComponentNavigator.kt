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
        chatKit.showNotification(
            context,
            dhChat,
            riderName,
            riderPhone,
            orderId,
            comments?.let { context.getString(it) }
        )
    }

    fun dialPhone(phone: String?) {
        telephoneUtils.dialPhone(context, phone)
    }
}
