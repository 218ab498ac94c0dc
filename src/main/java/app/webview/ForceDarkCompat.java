package app.webview;

import android.webkit.WebSettings;

import y3.q0_2;
import y3.x0_2;
import y3.y0_2;
import y3.z0_2;

public class ForceDarkCompat {
    @Deprecated
    public static void setForceDark(WebSettings webSettings, int forceDarkValue) {
        // Uses the q0_2 path when c() holds, falls back to the adapter when d() holds, and
        // otherwise throws.
        y3.a_2.h_2 forceDarkFeature = y0_2.S;
        if (forceDarkFeature.c()) {
            q0_2.d(webSettings, forceDarkValue);
        } else if (forceDarkFeature.d()) {
            getWebSettingsAdapter(webSettings).a(forceDarkValue);
        } else {
            throw y0_2.a();
        }
    }

    @Deprecated
    public static void setForceDarkStrategy(WebSettings webSettings, int forceDarkValue) {
        // The strategy setting has only the adapter path; without it the call throws.
        if (y0_2.T.d()) {
            getWebSettingsAdapter(webSettings).b(forceDarkValue);
        } else {
            throw y0_2.a();
        }
    }

    private static x0_2 getWebSettingsAdapter(WebSettings webSettings) {
        return z0_2.c().c(webSettings);
    }
}
