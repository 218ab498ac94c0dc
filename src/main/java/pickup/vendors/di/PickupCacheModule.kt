package pickup.vendors.di

import android.content.SharedPreferences
import app.storage.PreferencesStorage
import app.storage.Storage
import dagger.Module
import dagger.Provides

@Module
class PickupCacheModule() {

    /**
     * No scope is declared, so each request builds a new PreferencesStorage.
     */
    @Provides
    fun provideCartStorage(
        preferences: SharedPreferences
    ): Storage = PreferencesStorage(preferences)
}
