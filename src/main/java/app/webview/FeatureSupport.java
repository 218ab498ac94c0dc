package app.webview;

import y3.y0_2;

public class FeatureSupport {

    /**
     * Thin delegate; the feature string is passed on unchanged.
     */
    public static boolean isSupported(final String feature) {
        return y0_2.b(feature);
    }
}
