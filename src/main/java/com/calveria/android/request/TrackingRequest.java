/*
 * Builds a PUT request with a JSON content type and an empty body. The URL is formatted from the
 * device id and a numeric mode that setMode switches between 0 and 1. The reply is ignored.
 * Failures are only passed to ErrorReporter, since nothing is kept from the exchange.
 */
package com.calveria.android.request;

import com.calveria.android.ShieldException;
import com.calveria.android.logging.ErrorReporter;

import java.util.HashMap;
import java.util.Map;

public final class TrackingRequest extends BaseRequest {

    private static long[] keys = new long[4];

    static {
        keys[0] = 1838693315L;
        keys[1] = 1888678039L;
        keys[2] = 1194345460L;
        keys[3] = 342676874L;

    }

    private final String appId;
    private final String deviceId;
    private final String sdkVersion;
    private String format;
    private String authToken;
    /**
     * Sent in the URL as 0 or 1, and setMode is its only writer.
     */
    private int mode = 0;

    public TrackingRequest(final String appId, final String sdkVersion, final String deviceTrackId) {
        super();
        this.deviceId = deviceTrackId;
        this.appId = appId;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public final String getUrl() {
        // deviceId and the numeric mode are the format arguments, so calling setMode before
        // sending changes the URL.
        return String.format(dc(""),
                this.deviceId, this.mode);
    }

    /**
     * @param d whether the mode is on
     */
    public final void setMode(boolean d) {
        if (d) {
            this.mode = 1;
        } else {
            this.mode = 0;
        }
    }

    // decodes the encoded string constants of this class
    public static String dc(String encoded) {
        // Same pattern as the other request classes but without the index-based XOR. Each output
        // char therefore depends only on its input char and the key-derived constants.
        StringBuilder decoded = new StringBuilder();
        for (int n = (int) keys[0]^0x6D983BC3; n < encoded.length(); n = n + ((int) keys[1]^0x7092F096)) {
            char c1 = encoded.charAt(n);
            int c2 = (int) keys[3]^0x146C54B9;
            int step = (int) keys[1]^0x7092F096;
            decoded.append(
                    (char) (c2 + c1 + step + (~c2 | ~c1) - (c2 + c1 - (c1 + c2 + step + (~c2 | ~c1)))));
        }
        return decoded.toString();
    }

    public final void setFormat(String format) {
        this.format = format;
    }

    public final void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public final String getAppId() {
        return this.appId;
    }


    @Override
    public final void parseResponse(final String rawResponse) {
        // for trackings, we not parsing this
    }

    @Override
    public final void handleError(ShieldException e) {
        // Errors are reported but not stored or logged, since no caller reads a result from this
        // request.
        ErrorReporter.getInstance().report(e);
    }

    @Override
    public final String getAuthToken() {
        return this.authToken;
    }


    @Override
    public final HttpMethod getRequestMethod() {
        return HttpMethod.PUT;
    }

    @Override
    public final ContentType getContentType() {
        return ContentType.JSON;
    }

    @Override
    public final Map<String, Object> getBodyParams() {
        // A new empty map on each call, so the PUT carries no parameters.
        return new HashMap<>();
    }

    @Override
    public final HashMap<String, String> getHeaders() {
        return new HashMap<String, String>(headersFor(this.appId));
    }


    @Override
    public final String getFormat() {
        return this.format;
    }
}
