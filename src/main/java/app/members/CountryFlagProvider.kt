/*
 * Resolves a flag drawable by building the name flag_ plus the country code and looking up its
 * resource id; getIdentifier returns 0 for no match, which becomes null.
 */
package app.members

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object CountryFlagProvider {
    fun loadFlag(context: Context, countryCode: String): Drawable? {
        val drawableRes = "@drawable/flag_$countryCode"
        val drawableId = context.resources.getIdentifier(
            drawableRes,
            null,
            context.packageName
        )
        return if (drawableId == 0) null else ContextCompat.getDrawable(context, drawableId)
    }
}
