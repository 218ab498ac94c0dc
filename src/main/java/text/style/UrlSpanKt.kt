package text.style

import android.text.style.URLSpan
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation

/**
 * Returns android URLSpan created from [UrlAnnotation].
 *
 * @return [android.text.style.URLSpan] created from [UrlAnnotation].
 */
@OptIn(ExperimentalTextApi::class)
fun UrlAnnotation.toUrlSpan(): URLSpan {
    // The url string is passed through as given, with no checks here.
    return URLSpan(url)
}
