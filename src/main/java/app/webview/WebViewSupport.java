package app.webview;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import y3.a1_2;
import y3.u_2;
import y3.y0_2;
import y3.z0_2;

public class WebViewSupport {
    private static final Uri wildcardUri = Uri.parse("*");
    private static final Uri emptyUri = Uri.parse("");

    public static PackageInfo getWebViewPackageInfo() {
        // API 26 and up has a direct lookup; older versions fall back to reflection.
        if (Build.VERSION.SDK_INT >= 26) {
            return u_2.a();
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
        // getLoadedPackageInfo is static, so invoke is given null as the receiver.
        return (PackageInfo) getLoadedPackageInfoMethod.invoke(null);
    }

    public interface MultiProcessListener {
    }

    public static boolean isMultiProcessEnabled() {
        // When the query is unavailable this throws rather than returning false, so check support
        // before calling.
        if (y0_2.R.d()) {
            return getProviderFactory().getStatics().isMultiProcessEnabled();
        }
        throw y0_2.a();
    }

    private static a1_2 getProviderFactory() {
        return z0_2.d();
    }
}
