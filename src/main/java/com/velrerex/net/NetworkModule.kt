/*
 * Wires the network layer for Dagger: it binds each gateway interface to its Retrofit-backed
 * implementation and provides one Retrofit instance per qualified base URL, plus the service
 * proxies created from them. Every Retrofit instance comes from createRetrofitBuilder, so all of
 * them share one converter and call adapter setup and differ only in base URL and client. The
 * HsNet instance backs five service interfaces, and the DhAggregator instance is the only one
 * given an extra interceptor.
 */
package com.velrerex.net

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import com.velrerex.net.aggregator.DhAggregatorGateway
import com.velrerex.net.app.VelrerexAppService
import com.velrerex.net.app.RetrofitHsAppGateway
import com.velrerex.net.device.VelrerexDeviceService
import com.velrerex.net.device.RetrofitHsDeviceGateway
import com.velrerex.net.joker.HsJokerService
import com.velrerex.net.joker.RetrofitHsJokerGateway
import com.velrerex.net.orders.VelrerexOrderService
import com.velrerex.net.orders.RetrofitHsOrderGateway
import app.net.convert.JsonConverterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor as RequestInterceptor
import java.net.URL
import app.joker2.JokerGateway
import jsonapi.ApiTypeAdapterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Module
abstract class NetworkModule {
    @Binds
    internal abstract fun dhGateway(gateway: RetrofitDhGateway): DhGateway

    @Binds
    internal abstract fun dhAggregatorGateway(gateway: RetrofitDhAggregatorGateway): DhAggregatorGateway

    @Binds
    internal abstract fun hsGateway(gateway: RetrofitHsGateway): HsGateway

    @Binds
    internal abstract fun appGateway(gateway: RetrofitHsAppGateway): HsAppGateway

    @Binds
    internal abstract fun orderApi(gateway: RetrofitHsOrderGateway): HsOrderGateway

    @Binds
    internal abstract fun jokerApi(gateway: RetrofitHsJokerGateway): JokerGateway

    @Binds
    internal abstract fun deviceApi(gateway: RetrofitHsDeviceGateway): HsDeviceGateway

    companion object {
        /**
         * All five Retrofit providers return the same type, so the qualifier on both the result
         * and the baseUrl parameter is what keeps each URL paired with its own instance.
         */
        @Provides
        @HsNet
        @JvmName("retrofitHs\$implementation_retrofit") internal fun retrofitHs(@HsNet baseUrl: URL, @NetworkingLayer client: OkHttpClient): Retrofit =
            buildRetrofitWithClient(baseUrl, client)

        @Provides
        @DhNet
        @JvmName("retrofitDh\$implementation_retrofit") internal fun retrofitDh(@DhNet baseUrl: URL, @NetworkingLayer client: OkHttpClient): Retrofit =
            buildRetrofitWithClient(baseUrl, client)

        @Provides
        @DhAggregator
        @JvmName("retrofitDhAggregator\$implementation_retrofit") internal fun retrofitDhAggregator(
            @DhAggregator baseUrl: URL,
            @NetworkingLayer client: OkHttpClient,
            @NetworkingLayer interceptor: RequestInterceptor
        ): Retrofit {
            // newBuilder gives a copy that shares the original client's pools, so the interceptor
            // affects only this instance and not the shared @NetworkingLayer client used by the
            // other providers.
            val newClient: OkHttpClient = client.newBuilder().addInterceptor(interceptor).build()
            return buildRetrofitWithClient(baseUrl, newClient)
        }

        @Provides
        @PfNet
        @JvmName("retrofitPf\$implementation_retrofit") internal fun retrofitPf(@PfNet baseUrl: URL, @NetworkingLayer client: OkHttpClient): Retrofit =
            buildRetrofitWithClient(baseUrl, client)

        @Provides
        @QcNet
        @JvmName("retrofitQc\$implementation_retrofit") internal fun retrofitQc(@QcNet baseUrl: URL, @NetworkingLayer client: OkHttpClient): Retrofit =
            buildRetrofitWithClient(baseUrl, client)

        /**
         * create returns a proxy implementing the interface; these providers have no scope, so
         * Dagger runs them again for each injection.
         */
        @Provides
        @JvmName("dhService\$implementation_retrofit") internal fun dhService(@DhNet retrofit: Retrofit): TalteDexService =
            retrofit.create(TalteDexService::class.java)

        @Provides
        @JvmName("dhAggregatorService\$implementation_retrofit") internal fun dhAggregatorService(@DhAggregator retrofit: Retrofit): DhAggregatorService =
            retrofit.create(DhAggregatorService::class.java)

        @Provides
        @JvmName("hsService\$implementation_retrofit") internal fun hsService(@HsNet retrofit: Retrofit): VelrerexService =
            retrofit.create(VelrerexService::class.java)

        @Provides
        @JvmName("appService\$implementation_retrofit") internal fun appService(@HsNet retrofit: Retrofit): VelrerexAppService =
            retrofit.create(VelrerexAppService::class.java)

        @Provides
        @JvmName("orderService\$implementation_retrofit") internal fun orderService(@HsNet retrofit: Retrofit): VelrerexOrderService =
            retrofit.create(VelrerexOrderService::class.java)

        @Provides
        @JvmName("jokerService\$implementation_retrofit") internal fun jokerService(@HsNet retrofit: Retrofit): HsJokerService =
            retrofit.create(HsJokerService::class.java)

        @Provides
        @JvmName("deviceService\$implementation_retrofit") internal fun deviceService(@HsNet retrofit: Retrofit): VelrerexDeviceService =
            retrofit.create(VelrerexDeviceService::class.java)

        /**
         * The builder is completed with a client here, since createRetrofitBuilder leaves the
         * client unset.
         */
        private fun buildRetrofitWithClient(baseUrl: URL, client: OkHttpClient): Retrofit =
            createRetrofitBuilder(baseUrl)
                .client(client)
                .build()

        /**
         * This stays internal and returns an unbuilt builder, so other code can reuse the same
         * converters and adapters with its own client.
         */
        internal fun createRetrofitBuilder(baseUrl: URL): Retrofit.Builder {
            // isLenient accepts relaxed JSON, and ignoreUnknownKeys lets decoding succeed when
            // responses carry fields the models lack; a new Json is built on every call.
            val json: Json = Json {
                this.isLenient = true
                this.ignoreUnknownKeys = true
            }

            val contentType: MediaType = "application/json".toMediaType()
            // Retrofit tries converter factories in the order they are added, so the wrapped
            // JsonConverterFactory gets the first chance and kotlinx serialization handles the
            // types it declines. Both RxJava 2 and RxJava 3 adapters are added, so service methods
            // may return either library's types.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(SilentConverterFactory(JsonConverterFactory(ApiTypeAdapterFactory())))
                .addConverterFactory(json.asConverterFactory(contentType))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        }
    }
}
