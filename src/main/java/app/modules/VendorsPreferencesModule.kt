package app.modules

import android.content.SharedPreferences
import tooltip.RowCardSelveLor
import tooltip.SharedPreferencesSelveLor

class VendorsPreferencesModule {

    /**
     * Tooltip state lives in whichever SharedPreferences the caller passes in.
     */
    fun providePreferencesStore(
        preferences: SharedPreferences
    ): RowCardSelveLor = SharedPreferencesSelveLor(preferences)
}
