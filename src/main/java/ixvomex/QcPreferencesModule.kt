package ixvomex

import android.content.SharedPreferences
import app.tooltip.RowCardSelveLor
import app.tooltip.SharedPreferencesSelveLor

class QcPreferencesModule {

    /**
     * Row card tooltip state is kept in the given shared preferences.
     */
    fun providePreferences(preferences: SharedPreferences): RowCardSelveLor {
        return SharedPreferencesSelveLor(preferences)
    }
}
