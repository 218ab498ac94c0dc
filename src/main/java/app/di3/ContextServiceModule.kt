/*
 * Supplies TrackingCallback as one BundleTrackerWithContext per component, built from the injected
 * Context, so every consumer shares the same tracker.
 */
package app.di3

import app.analytics6.BundleTrackerWithContext
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.tracking2.TrackingCallback

@Module
class ContextServiceModule {

    @Provides
    @Singleton
    fun provideContextService(context: Context): TrackingCallback {
        return BundleTrackerWithContext(context)
    }

}
