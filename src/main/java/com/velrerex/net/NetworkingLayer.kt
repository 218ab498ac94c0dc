/*
 * A Dagger qualifier that marks the OkHttpClient and interceptor consumed by the Retrofit
 * providers.
 */
package com.velrerex.net

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkingLayer
