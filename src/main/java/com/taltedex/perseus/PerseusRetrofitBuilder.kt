/*
 * Each build makes a new OkHttp client and Retrofit, with the base URL read from the config at
 * that moment.
 */
package com.taltedex.perseus

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the SDK's Retrofit on the configured base URL, with the app's interceptors. */
class PerseusRetrofitBuilder(
    private val configProvider: PerseusConfigProvider,
    private val interceptors: List<Interceptor>,
) {
    fun build(): Retrofit {
        // Interceptors are added in list order, so the first one in the list sees each request
        // first.
        val client = OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build()
        return Retrofit.Builder()
            .baseUrl(configProvider.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }
}
