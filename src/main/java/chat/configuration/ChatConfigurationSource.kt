/*
 * Declares one source of a chat configuration, which may be null.
 */
package chat.configuration

import app.chat7.ChatConfiguration

interface ChatConfigurationSource {
    fun getChatConfiguration(): ChatConfiguration?
}
