/*
 * Builds a GET request for a session, with no body or content type. The URL comes from a format
 * pattern filled with the app id, optionally with the current time appended. The outcome is kept
 * in the public response and error fields for the caller to read after the request finishes:
 * parseResponse sets response, while handleError and parse failures set error.
 */
package com.calveria.android.request;

import com.calveria.android.Shield;
import com.calveria.android.ShieldException;
import com.calveria.android.internal.Logger;
import com.calveria.android.logging.ErrorReporter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class SessionRequest2 extends BaseRequest {
    private final String appId;
    private boolean timestamped;
    private final String userAgent;
    private final String expectedValue;
    private final Logger logger;
    private String authToken;
    private static long[] keys = new long[5];

    static {
        keys[0] = 208002051L ;
        keys[1] = 2031124898L;
        keys[2] = 2058592385L;
        keys[3] = 1880507108L;
        keys[4] = 1764434550L;

    }

    // models response
    public JSONObject response;
    /**
     * Set by handleError and by a failed parse, and cleared at the start of each parse; callers
     * read it together with response.
     */
    public ShieldException error;


    /**
     * <pre>
     * create a sessions request
     * &#064;param appId
     * &#064;param userAgent
     * &#064;param mode
     * &#064;param logger
     * </pre>
     */
    public SessionRequest2(String appId, String userAgent,
                           String mode, boolean timestamped, final Logger logger) {
        super();
        new HashMap<>();
        this.appId = appId;
        this.userAgent = userAgent;
        this.expectedValue = mode;
        this.logger = logger;
        this.timestamped = timestamped;
    }

    /**
     * set errors from response into request object.
     *
     * @param e the error
     */
    @Override
    public final void handleError(ShieldException e) {
        if (e.kind == ShieldException.Kind.HTTP) {
            this.logger.error(e, dc(""),
                    e.message,
                    e.body);
        } else {
            this.logger.error(e, e.message);
        }
        this.error = e;
    }

    /**
     * @see BaseRequest#getUrl()
     */
    @Override
    public final String getUrl() {
        if (this.timestamped) {
            // With timestamping on, the current time in milliseconds is appended to the pattern
            // before formatting, so each call yields a different URL. appId is passed as the
            // format argument in both branches.
            return String.format(dc("") + System.currentTimeMillis(),
                    this.appId);
        } else {
            return String.format(dc(""), this.appId);
        }
    }

    @Override
    public final String getFormat() {
        // The comparison ignores case. A null mode simply selects the second branch, because the
        // constant is the receiver.
        if (dc("").equalsIgnoreCase(this.expectedValue)) {
            return dc("");
        } else {
            return dc("");
        }
    }

    // decodes the encoded string constants of this class
    public static String dc(String encoded) {
        StringBuilder decoded = new StringBuilder();
        // Same scheme as in the other request classes, but with this class's own keys and masks,
        // so constants decode only through this method.
        for (int n = (int) keys[0]^0xC65DC03; n < encoded.length(); n = n + ((int) keys[1]^0x791081A3)) {
            char c1 = encoded.charAt(n);
            int c2 = (int) keys[3]^0x7016F8CA;
            int step = (int) keys[1]^0x791081A3;
            decoded.append(
                    (char) (n % ((int) keys[4]^0x692BDD89) ^ (c2 + c1 + step + (~c2 | ~c1) - (c2 + c1 - (c1 + c2 + step + (~c2 | ~c1))))));
        }
        return decoded.toString();
    }


    @Override
    public final void parseResponse(final String rawResponse) {
        try {
            Logger.getInstance(Shield.LOG_LEVEL).log(rawResponse);
            // The previous error is cleared first, so after a successful parse error is null. If
            // parsing throws, response keeps its earlier value while error holds the new failure.
            this.error = null;

            ErrorReporter.getInstance().log(rawResponse);
            this.response = new JSONObject(rawResponse);
        } catch (Exception e) {
            this.error = ShieldException.unexpectedError(e);
        }
    }

    @Override
    public final String getAppId() {
        return this.appId;
    }

    @Override
    public final String getAuthToken() {
        return this.authToken;
    }

    // override these methods to configure the path and method below

    @Override
    public final HttpMethod getRequestMethod() {
        return HttpMethod.GET;
    }

    @Override
    public final ContentType getContentType() {
        return null;
    }

    @Override
    public final Map<String, Object> getBodyParams() {
        return null;
    }

    @Override
    public final HashMap<String, String> getHeaders() {
        // A fresh copy is returned on each call, so changes made by the caller do not carry into
        // later calls.
        return new HashMap<String, String>(headersFor(this.appId));
    }

}
