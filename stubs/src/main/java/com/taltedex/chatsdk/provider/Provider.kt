// Stand-in for the chat SDK's com.taltedex.chatsdk.provider.Provider (not served by any registry): supplies the unauthenticated OkHttpClient and the per-user network objects.
package com.taltedex.chatsdk.provider

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

object Provider {
    val networkModule = module {
        single(StringQualifier("UnAuthenticated")) { OkHttpClient() }
    }

    private const val TIMEOUT_SECONDS = 30L
    private const val PING_INTERVAL_SECONDS = 20L

    /**
     * Every request (HTTP and socket) carries the user's token as a bearer Authorization header.
     */
    fun provideOkHttpClient(userAuthToken: String): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .pingInterval(PING_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Authorization", "Bearer $userAuthToken")
                        .build()
                )
            }
            .build()

    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    fun provideRequest(webSocketUrl: String): Request = Request.Builder().url(webSocketUrl).build()

    fun provideRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(provideMoshi()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
}
