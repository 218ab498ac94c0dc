/*
 * Supplies base URLs read straight from EnvironmentConfig and builds Retrofit services from a
 * Retrofit.Builder, an OkHttpClient and a base URL. Each service method sets the builder's base
 * URL and client, builds, and then creates the interface. Because the builder is mutated, every
 * method sets both values before it builds, so one service's settings do not carry into the next.
 */
package app.di10

import app.config.EnvironmentConfig
import app.discovery.LegacyProductApi
import app.discovery.ProductApi
import ixsavia.network.IxsaviaApi
import ixsavia.network.QcIxsaviaApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** The grocery graph's Retrofit services and the base URLs they are built on. */
class ApiModule {

    fun provideCartBaseUrl(environment: EnvironmentConfig): String = environment.cartBaseUrl

    fun provideApiBaseUrl(environment: EnvironmentConfig): String = environment.apiBaseUrl

    fun provideDiscoveryBaseUrl(environment: EnvironmentConfig): String = environment.discoveryBaseUrl

    fun provideQcIxsaviaApi(builder: Retrofit.Builder, client: OkHttpClient, baseUrl: String): QcIxsaviaApi =
        builder.baseUrl(baseUrl).client(client).build().create(QcIxsaviaApi::class.java)

    /** The only service whose client also carries the interceptor the caller handed to the graph. */
    fun provideIxsaviaApi(
        builder: Retrofit.Builder,
        client: OkHttpClient,
        baseUrl: String,
        interceptor: Interceptor
    ): IxsaviaApi {
        // newBuilder copies the client's configuration, so the interceptor is added only to this
        // copy. The passed client stays unchanged for the other services.
        val callerClient = client.newBuilder().addInterceptor(interceptor).build()
        return builder.baseUrl(baseUrl).client(callerClient).build().create(IxsaviaApi::class.java)
    }

    fun provideProductApi(builder: Retrofit.Builder, client: OkHttpClient, baseUrl: String): ProductApi =
        builder.baseUrl(baseUrl).client(client).build().create(ProductApi::class.java)

    fun provideLegacyProductApi(builder: Retrofit.Builder, client: OkHttpClient, baseUrl: String): LegacyProductApi =
        builder.baseUrl(baseUrl).client(client).build().create(LegacyProductApi::class.java)
}
