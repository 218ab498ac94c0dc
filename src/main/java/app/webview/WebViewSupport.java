/*
 * Reports two facts about the device's WebView: which package provides it, and whether it runs in
 * multiple processes. From Android O onward the package comes from the public API. Before that it
 * comes from reflection on a hidden factory, and the result is null if reflection fails. The
 * multi-process query goes through the androidx provider factory and throws when the provider
 * lacks that feature.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.webkit.internal.WebViewProviderFactory;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

public class WebViewSupport {
    private static final Uri wildcardUri = Uri.parse("*");
    private static final Uri emptyUri = Uri.parse("");

    public static PackageInfo getWebViewPackageInfo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return android.webkit.WebView.getCurrentWebViewPackage();
        }
        try {
            return fetchLoadedPackageInfo();
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    // Below API 26 the loaded WebView package is only reachable through the hidden WebViewFactory.
    @SuppressLint("PrivateApi")
    private static PackageInfo fetchLoadedPackageInfo() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Class<?> webViewFactoryClass = Class.forName("android.webkit.WebViewFactory");
        Method getLoadedPackageInfoMethod = webViewFactoryClass.getMethod("getLoadedPackageInfo");
        // getLoadedPackageInfo is static, so invoke takes a null receiver.
        return (PackageInfo) getLoadedPackageInfoMethod.invoke(null);
    }

    public interface MultiProcessListener {
    }

    public static boolean isMultiProcessEnabled() {
        // Without provider support for MULTI_PROCESS, this method throws instead of returning
        // false, so callers cannot treat it as a simple yes-or-no capability check.
        if (WebViewFeatureInternal.MULTI_PROCESS.isSupportedByWebView()) {
            return getProviderFactory().getStatics().isMultiProcessEnabled();
        }
        throw WebViewFeatureInternal.getUnsupportedOperationException();
    }

    private static WebViewProviderFactory getProviderFactory() {
        // The factory is fetched from WebViewGlueCommunicator on each call rather than stored in
        // this class.
        return WebViewGlueCommunicator.getFactory();
    }
}
