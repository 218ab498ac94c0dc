package app.chatsdk.di

import com.taltedex.chatsdk.domain.ChatRepository
import com.taltedex.chatsdk.network.ChatRepositoryImpl
import chat.ChatRepositoryStub
import app.chat3.ChatClient
import app.chat3.PushMapper
import chat.configuration.ChatConfigurationSource
import domain.PushMapperImpl
import feature.ChatFeatureCallbacks
import org.koin.dsl.module
import app.chat2.ChatSocket

internal val DataModule =
    module {
        // Registered by concrete class only, so asking for ChatRepository never returns this
        // instance.
        single {
            val chatClient = get<ChatClient>()
            val chatSocket = get<ChatSocket>()
            val featureCallbacks = get<ChatFeatureCallbacks>()
            val configurationSource = get<ChatConfigurationSource>()
            ChatRepositoryImpl(chatClient, configurationSource, chatSocket, featureCallbacks)
        }
        // Requests for the ChatRepository interface resolve to this stub.
        single<ChatRepository> { ChatRepositoryStub(get()) }

        single<PushMapper> { PushMapperImpl(get()) }
    }
