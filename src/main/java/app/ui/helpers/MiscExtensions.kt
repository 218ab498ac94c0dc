/*
 * Small helpers for country codes, dp conversion, starting intents and unescaping text.
 */
package app.ui.helpers

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.Fragment
import com.velrerex.hs_core_ui.R

/**
 * Only the exact codes BD and SR map to names. Any other code, including lowercase, returns "?".
 */
fun String.getCountryName(resources: Resources): String = when (this) {
    "BD" -> resources.getString(R.string.bd)
    "SR" -> resources.getString(R.string.sr)
    else -> "?"
}

/**
 * Uses the system display metrics, so a value of 8 on a screen with density 2.0 gives 16f.
 */
fun Number.dpToPx(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    Resources.getSystem().displayMetrics
)

/**
 * A null intent starts nothing and returns Unit.
 */
fun Context.startActivityIfPresent(intent: Intent?) =
    intent?.let { startActivity(it) } ?: Unit

fun Fragment.startActivityFromFragment(intent: Intent?) =
    intent?.let { startActivity(it) } ?: Unit

fun String.decodeUnicodeEscapes(): String {
    val regex = Regex("\\\\u([0-9A-Fa-f]{4})")
    return regex.replace(this) { matchResult ->
        val hex = matchResult.groupValues[1]
        hex.toInt(16).toChar().toString()
    }
}
