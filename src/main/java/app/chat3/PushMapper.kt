/*
 * Checks push data for chat pushes and maps it to nullable ChatPushData.
 */
package app.chat3

import app.chat5.ChatPushData

interface PushMapper {

    fun toNotification(data: Map<String, String?>): ChatPushData?

    fun isChatPush(data: Map<String, String?>): Boolean

}
