// Stand-in for the chat SDK's com.taltedex.chatsdk.provider.Provider (not served by any registry): supplies the unauthenticated OkHttpClient.
package com.taltedex.chatsdk.provider

import okhttp3.OkHttpClient
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

object Provider {
    val networkModule = module {
        single(StringQualifier("UnAuthenticated")) { OkHttpClient() }
    }
}
