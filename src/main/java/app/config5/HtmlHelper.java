/*
 * Converts HTML text to a styled Spanned through one lazily created shared instance.
 */
package app.config5;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public class HtmlHelper {

    public static HtmlHelper getInstance() {
        if (instance == null)
            instance = new HtmlHelper();
        return instance;
    }

    private static HtmlHelper instance;

    public Spanned fromHtml(String txt) {
        // From API 24 on, compact mode is used; older versions fall back to the single-argument
        // call.
        @SuppressLint("NewApi")
        Spanned text = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(txt, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(txt);
        return text;
    }
}
