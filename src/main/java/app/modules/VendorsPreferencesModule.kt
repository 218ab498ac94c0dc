/*
 * Supplies row card storage built on the given SharedPreferences.
 */
package app.modules

import android.content.SharedPreferences
import tooltip.RowCardStorage
import tooltip.SharedPreferencesStorage

class VendorsPreferencesModule {

    fun providePreferencesStore(
        preferences: SharedPreferences
    ): RowCardStorage = SharedPreferencesStorage(preferences)
}
