package attributes

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * Resolves theme attributes against a context's theme: an attribute that points at a drawable or a
 * string resource gives that resource.
 */
class AttributeUtils {

    /** The drawable the theme attribute names, or null when the theme does not set it. */
    fun getIcon(context: Context, attrRes: Int): Drawable? {
        val value = resolve(context, attrRes) ?: return null
        return if (value.resourceId != 0) ContextCompat.getDrawable(context, value.resourceId) else null
    }

    /** The text the theme attribute names or holds, or "" when the theme does not set it. */
    fun getLabel(context: Context, attrRes: Int): String {
        val value = resolve(context, attrRes) ?: return ""
        return when {
            value.type == TypedValue.TYPE_STRING -> value.string?.toString().orEmpty()
            value.resourceId != 0 -> context.getString(value.resourceId)
            else -> value.coerceToString()?.toString().orEmpty()
        }
    }

    private fun resolve(context: Context, attrRes: Int): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attrRes, value, true)) value else null
    }
}
