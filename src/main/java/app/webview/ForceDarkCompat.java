/*
 * Applies force-dark settings to a WebSettings object. It uses the platform API when available and
 * otherwise falls back to the WebView provider's compat adapter. Each setter checks feature
 * support first and throws the library's unsupported-operation exception when no route exists.
 */
package app.webview;

import android.webkit.WebSettings;

import androidx.webkit.internal.WebSettingsAdapter;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

public class ForceDarkCompat {
    @Deprecated
    public static void setForceDark(WebSettings webSettings, int forceDarkValue) {
        WebViewFeatureInternal forceDarkFeature = WebViewFeatureInternal.FORCE_DARK;
        // The framework check comes first, so the native WebSettings.setForceDark is used whenever
        // the platform supports it. The adapter is used only when the platform lacks the feature
        // and the provider supports it.
        if (forceDarkFeature.isSupportedByFramework()) {
            webSettings.setForceDark(forceDarkValue);
        } else if (forceDarkFeature.isSupportedByWebView()) {
            getWebSettingsAdapter(webSettings).setForceDark(forceDarkValue);
        } else {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }

    @Deprecated
    public static void setForceDarkStrategy(WebSettings webSettings, int forceDarkValue) {
        // The strategy setting has only the provider route, with no framework branch, so it throws
        // whenever the WebView provider lacks the feature.
        if (WebViewFeatureInternal.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
            getWebSettingsAdapter(webSettings).setForceDarkStrategy(forceDarkValue);
        } else {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }

    private static WebSettingsAdapter getWebSettingsAdapter(WebSettings webSettings) {
        // The platform settings are converted into the provider's adapter on every call; the
        // adapter is never cached here.
        return WebViewGlueCommunicator.getCompatConverter().convertSettings(webSettings);
    }
}
