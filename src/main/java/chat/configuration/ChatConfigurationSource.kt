package chat.configuration

import chatmodel.ChatConfiguration

interface ChatConfigurationSource {
    /**
     * Nullable, so callers must handle there being no configuration at all.
     */
    fun getChatConfiguration(): ChatConfiguration?
}
