/*
 * Forwards a WebView feature-name support check to WebViewFeatureInternal without changing it.
 */
package app.webview;

import androidx.webkit.internal.WebViewFeatureInternal;

public class FeatureSupport {

    public static boolean isSupported(final String feature) {
        return WebViewFeatureInternal.isSupported(feature);
    }
}
