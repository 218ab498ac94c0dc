// Stand-in for the chat SDK's remote.remoteModule (not served by any registry): builds a JSON Retrofit on the OkHttpClient passed as parameter.
package remote

import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The base URL is read from the Koin property "chat_base_url"; resolution fails while it is unset. */
val remoteModule = module {
    factory { (client: OkHttpClient) ->
        Retrofit.Builder()
            .baseUrl(getProperty<String>("chat_base_url"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
