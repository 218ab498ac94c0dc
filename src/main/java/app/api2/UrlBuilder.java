/*
 * Collects query parameters in an Android Uri.Builder, which encodes each name and value, and
 * returns the built URI text from toString.
 */
package app.api2;

import android.net.Uri;

public class UrlBuilder {
    private Uri.Builder builder = new Uri.Builder();

    private UrlBuilder() {
    }

    public static UrlBuilder create() {
        return new UrlBuilder();
    }

    public void addQueryParam(String name, String value) {
        builder.appendQueryParameter(name, value);
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
