package app.theme

import android.content.Context
import android.view.ContextThemeWrapper
import androidx.annotation.StyleRes

/**
 * The theme the chat screens are shown in: the application context and the style resource laid
 * over it. [themedContext] is what the chat's views and notifications are built from.
 */
class AppThemeBuilder private constructor(private val context: Context) {

    /** The style resource; 0 until [setTheme] is called, in which case the app's theme applies. */
    @StyleRes
    var themeResId: Int = 0
        private set

    fun setTheme(@StyleRes themeResId: Int): AppThemeBuilder {
        this.themeResId = themeResId
        return this
    }

    /** A context that resolves attributes through the set style, or the plain context without one. */
    fun themedContext(): Context =
        if (themeResId == 0) context else ContextThemeWrapper(context, themeResId)

    companion object {
        @JvmStatic
        fun from(context: Context): AppThemeBuilder = AppThemeBuilder(context.applicationContext ?: context)
    }
}
