/*
 * Supplies a chat configuration, using the one passed in unless it equals the default, in which
 * case the stored entity's configuration is returned instead.
 */
package chat.configuration

import app.chat7.ChatConfiguration
import chatstore.ChatConfigurationDataStoreHelper

class ChatConfigurationRepository(
    private val chatConfiguration: ChatConfiguration,
    private val chatConfigurationDataStoreHelper: ChatConfigurationDataStoreHelper
) : ChatConfigurationSource {

    override fun getChatConfiguration(): ChatConfiguration? {
        return if (chatConfiguration != ChatConfiguration.default()) {
            chatConfiguration
        } else {
            // Yields null when no entity is stored.
            chatConfigurationDataStoreHelper.getChatConfigurationEntity()?.chatConfiguration
        }
    }
}
