package app.di10

import android.content.Context
import app.config.ConfigurationParameters
import app.config.EnvironmentConfig
import app.config.NetworkConnectivityInterceptor
import app.discovery.PerseusHeaderInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.velrerex.ixsavia.data.discovery.model.ComponentItem
import com.velrerex.ixsavia.data.discovery.model.MultiListComponentItem
import com.velrerex.ixsavia.data.discovery.model.ProductsComponentItem
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velrerex.android.web.v6.application.VelreRexApp
import config.AppConfig
import ixsavia.network.ApiKeyInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * HTTP side of the grocery graph: JSON, the Retrofit builder and the OkHttp clients. Every client
 * starts from the connectivity client, so an offline device fails before a request leaves.
 */
class NetworkModule {

    fun provideMoshi(): Moshi = Moshi.Builder()
        // A feed component is read as the class its "component" type names.
        .add(PolymorphicJsonAdapterFactory.of(ComponentItem::class.java, "component")
            .withSubtype(MultiListComponentItem::class.java, ComponentItem.ComponentType.tag_filter_lists.name)
            .withSubtype(MultiListComponentItem::class.java, ComponentItem.ComponentType.dynamic_categories_lists.name)
            .withSubtype(ProductsComponentItem::class.java, ComponentItem.ComponentType.products_list.name))
        .add(KotlinJsonAdapterFactory())
        .build()

    /** The grocery APIs mix RxJava 2 and 3 return types, so both call adapters are added. */
    fun provideRetrofitBuilder(moshi: Moshi): Retrofit.Builder = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())

    fun provideConnectivityClient(interceptor: NetworkConnectivityInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()

    /**
     * All grocery hosts sit under the app's API base URL (AppConfig), which a build or a test can
     * point at a local server. The API key is the one stored in the same settings under
     * [KEY_API_KEY] (none until one is stored). The cart database is named after the environment.
     */
    fun provideEnvironment(config: ConfigurationParameters): EnvironmentConfig {
        val baseUrl = AppConfig.getInstance().baseUrl
        return EnvironmentConfig(
            environment = config.environment,
            apiBaseUrl = baseUrl,
            cartBaseUrl = baseUrl,
            discoveryBaseUrl = baseUrl,
            apiKey = VelreRexApp.getContext()
                .getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_API_KEY, null).orEmpty(),
            databaseName = "ixsavia_cart_" + config.environment.name.lowercase() + ".db",
        )
    }

    fun provideApiKeyInterceptor(environment: EnvironmentConfig): ApiKeyInterceptor =
        ApiKeyInterceptor(environment.apiKey)

    fun provideApiKeyClient(client: OkHttpClient, apiKeyInterceptor: ApiKeyInterceptor): OkHttpClient =
        client.newBuilder()
            .addInterceptor(apiKeyInterceptor)
            .build()

    fun provideHeaderClient(client: OkHttpClient, interceptor: PerseusHeaderInterceptor): OkHttpClient =
        client.newBuilder()
            .addInterceptor(interceptor)
            .build()

    companion object {
        const val KEY_API_KEY = "ixsavia_api_key"
    }
}
