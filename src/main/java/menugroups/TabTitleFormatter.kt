package menugroups

import android.content.Context
import androidx.core.text.HtmlCompat

/**
 * Menu category names come from the API and may hold HTML entities and runs of white space; the
 * tab shows them decoded, on one line, trimmed.
 */
class TabTitleFormatter(private val context: Context) {

    fun format(name: String): CharSequence {
        val decoded = HtmlCompat.fromHtml(name, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        return decoded.replace(WHITESPACE, " ").trim()
    }

    private companion object {
        val WHITESPACE = Regex("\\s+")
    }
}
