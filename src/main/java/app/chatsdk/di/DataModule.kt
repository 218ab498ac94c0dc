package app.chatsdk.di

import com.taltedex.chatsdk.domain.ChatRepository
import com.taltedex.chatsdk.network.ChatRepositoryImpl
import chat.DelegatingChatRepository
import app.chat3.PushMapper
import domain.PushMapperImpl
import org.koin.dsl.module

internal val DataModule =
    module {
        // Registered by concrete class only, so asking for ChatRepository never returns this
        // instance.
        single {
            ChatRepositoryImpl(
                webSocketService = get(),
                httpService = get(),
                userInfo = get(),
                pushTokenType = get(),
                chatUtils = get(),
            )
        }
        // Requests for the ChatRepository interface resolve to this delegate, which forwards to the
        // instance above.
        single<ChatRepository> { DelegatingChatRepository(get()) }

        single<PushMapper> { PushMapperImpl(get()) }
    }
