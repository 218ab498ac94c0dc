/*
 * Binds ComponentProvider as a singleton by casting the injected Application, which throws
 * ClassCastException unless the Application implements that interface.
 */
package app.di3

import android.app.Application
import app.api.ComponentProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppCastModule {

    @Provides
    @Singleton
    fun provideAppInstance(application: Application): ComponentProvider {
        return application as ComponentProvider
    }


}
