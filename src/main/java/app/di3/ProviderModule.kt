/*
 * Binds NetworkComponentProvider as a singleton by casting the injected Application, which throws
 * ClassCastException unless the Application implements it.
 */
package app.di3

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.factory4.NetworkComponentProvider

@Module
class ProviderModule {

    @Singleton
    @Provides
    fun castToProvider(application: Application): NetworkComponentProvider {
        return application as NetworkComponentProvider
    }
}
