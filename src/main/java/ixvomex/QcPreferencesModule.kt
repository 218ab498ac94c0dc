/*
 * Supplies RowCardStorage by wrapping the given SharedPreferences in a SharedPreferencesStorage.
 */
package ixvomex

import android.content.SharedPreferences
import app.tooltip.RowCardStorage
import app.tooltip.SharedPreferencesStorage

class QcPreferencesModule {

    fun providePreferences(preferences: SharedPreferences): RowCardStorage {
        return SharedPreferencesStorage(preferences)
    }
}
