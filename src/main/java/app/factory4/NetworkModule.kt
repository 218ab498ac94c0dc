/*
 * Supplies the networking pieces: an OkHttpClient, a lenient Gson, a Logger adapter over HsLogger,
 * an ApiKey and token storage backed by AuthPreferences. The client is assembled by
 * createClientBuilder, which sets the defaults, adds the header interceptor and passes the builder
 * to HttpClientConfigurator before it is built.
 */
package app.factory4

import auth.AuthPreferences
import app.auth3.PreferencesTokenStore
import app.auth3.TokenStorage
import app.httpclient.HttpClientConfigurator
import logging.HsLogger
import app.logging.Logger
import app.network.ApiKey
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.velrerex.net.NetworkingLayer
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class NetworkModule{
    @NetworkingLayer
    fun provideApiClient(apiLink: String, addHeaders: Interceptor): OkHttpClient {
        val clientBuilder = createClientBuilder(addHeaders)

        return clientBuilder
            .build()
    }

    private fun createClientBuilder(addHeaders: Interceptor): OkHttpClient.Builder {
        // Retries on connection failure are turned off, and read, write and connect each time out
        // after 20 seconds. The header interceptor is added as an application interceptor, so it
        // runs once for each call.
        val clientBuilder = OkHttpClient
            .Builder()
            .retryOnConnectionFailure(false)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(addHeaders)

        HttpClientConfigurator.configure(clientBuilder)
        return clientBuilder
    }

    fun provideGson(): Gson {
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names.
        return GsonBuilder().setLenient().create();
    }

    fun provideLogger(logger: HsLogger): Logger {
        return LoggerAdapter(logger);
    }

    @NetworkingLayer
    fun provideApiKey(): ApiKey {
        return ApiKey("YOUR_API_KEY")
    }

    fun provideAuthStore(authenticationPreferences: AuthPreferences): TokenStorage = PreferencesTokenStore(authenticationPreferences)

    private class LoggerAdapter(private val logger: HsLogger) : Logger {
        override fun log(e: Throwable?, lazyMessage: () -> String) {
            logger.log(e, lazyMessage)
        }
    }
}
