package pickup.vendors.di

import android.content.SharedPreferences
import app.selvelor.PreferencesSelveLor
import app.selvelor.SelveLor
import dagger.Module
import dagger.Provides

@Module
class PickupCacheModule() {

    /**
     * No scope is declared, so each request builds a new PreferencesSelveLor.
     */
    @Provides
    fun provideCartStorage(
        preferences: SharedPreferences
    ): SelveLor = PreferencesSelveLor(preferences)
}
