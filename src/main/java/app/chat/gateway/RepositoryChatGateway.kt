package app.chat.gateway

import com.taltedex.chatsdk.domain.ChatRepository

/** The ChatGateway over the chat SDK's repository, which talks to the messaging backend. */
class RepositoryChatGateway(val repository: ChatRepository) : ChatGateway
