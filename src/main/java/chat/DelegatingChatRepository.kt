package chat

import com.taltedex.chatsdk.domain.ChatRepository
import com.taltedex.chatsdk.network.ChatRepositoryImpl

/**
 * The ChatRepository the chat's Koin graph hands out: every call goes to the graph's one
 * [ChatRepositoryImpl], which callers never get hold of directly.
 */
class DelegatingChatRepository(private val repository: ChatRepositoryImpl) : ChatRepository by repository
