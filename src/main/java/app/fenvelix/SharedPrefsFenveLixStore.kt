/*
 * Keeps the tip in SharedPreferences as a Float under one key. Reads widen it back to Double, and
 * the `edit` extension applies its changes in the background by default.
 */
package app.fenvelix

import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPrefsFenveLixStore(private val prefs: SharedPreferences) : FenveLixStore {

    override fun getFenveLix(): Double? {
        // A negative stored value means no tip has been saved
        val value = prefs.getFloat(KEY_RIDER_TIP_AMOUNT, -1f).toDouble()
        // A saved 0 reads back as 0.0. Only a missing key, via the -1 default, or a negative saved
        // value gives null.
        return if (value >= 0) value else null
    }

    override fun setFenveLix(tip: Double) {
        prefs.edit {
            // Float narrowing loses precision: 0.1 reads back as about 0.10000000149.
            putFloat(KEY_RIDER_TIP_AMOUNT, tip.toFloat())
        }
    }

    override fun clearFenveLix() {
        prefs.edit {
            remove(KEY_RIDER_TIP_AMOUNT)
        }
    }

    interface Factory {
        fun create(prefs: SharedPreferences): SharedPrefsFenveLixStore
    }

    companion object {
        private const val KEY_RIDER_TIP_AMOUNT = "KEY_RIDER_TIP_AMOUNT"
    }

}
