/*
 * Builds the POST request that sends one event as a JSON body. The body is serialized from a
 * caller-supplied map and returned under a single key of a reused map. Headers build up in one
 * long-lived map: the constructor seeds it, addHeaders merges caller values, and getHeaders merges
 * the values from headersFor. parseResponse copies setting flags from each reply into a
 * JsonFlattener that is created once and kept. It also checks a status field and passes any
 * mismatch or parse failure to ShieldException.unexpectedError.
 */
package com.calveria.android.request;

import com.calveria.android.ShieldException;
import com.calveria.android.internal.JsonFlattener;
import com.calveria.android.internal.Logger;
import com.calveria.android.internal.NativeUtils;
import com.calveria.android.logging.ErrorReporter;
import com.calveria.android.signing.DigestEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventRequest extends BaseRequest {

    private final String appId;
    private String format;
    private String authToken;

    private JsonFlattener settings;
    private final String clientId;

    private String url;

    private Map<String, Object> bodyParams;
    private final HashMap<String, Object> bodyMap;
    private final HashMap<String, String> headers;
    private final Logger logger;

    /**
     * Seed values read only by dc. Each call XORs entries with fixed masks to get its start index,
     * stride, mixing value and modulus, so changing any entry changes every decoded constant of
     * this class.
     */
    private static long[] keys = new long[5];

    static {
        keys[0] = 1129180956L;
        keys[1] = 196382084L;
        keys[2] = 1672005895L;
        keys[3] = 779079528L;
        keys[4] = 1953512951L;

    }

    /**
     * @param d DigestEncoder
     */
    public EventRequest(String appId, String clientId, String fp_mc, Logger logger, DigestEncoder d, NativeUtils utils, String fp) {
        super();

        this.bodyMap = new HashMap<String, Object>();
        new JSONObject();

        this.headers = new HashMap<String, String>();
        this.appId = appId;
        this.clientId = clientId;
        this.logger = logger;
        // The header map is filled here and kept for the object's life. getHeaders and addHeaders
        // add to it, so these two entries stay unless a later put uses the same key.
        this.headers.put(dc(""), dc(""));
        this.headers.put(dc(""), fp_mc);
    }

    /**
     * logs errors from the response.
     *
     * @param e the error
     */
    @Override
    public final void handleError(ShieldException e) {
        // HTTP failures carry a response body, so they are logged with a label, the message and
        // that body; other kinds log only the message.
        if (e.kind == ShieldException.Kind.HTTP) {
            this.logger.error(e, dc(""),
                    e.message,
                    e.body);
        } else {
            this.logger.error(e, e.message);
        }
    }

    /**
     * serialize the internal body map to a json string
     */
    @Override
    public final Map<String, Object> getBodyParams() {
        // Starts from a default so a value is always sent. Any exception while building the JSON
        // is logged and this default goes into the body instead.
        String result = dc("");

        try {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, Object> entry : this.bodyParams.entrySet()) {
                // JSONObject.put with a null value removes the key, so nulls are written as
                // JSONObject.NULL to keep the key with a JSON null.
                if (entry.getValue() != null) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                } else {
                    jsonObject.put(entry.getKey(), JSONObject.NULL);
                }
            }
            result = jsonObject.toString();
        } catch (Exception e) {
            this.logger.error(e, dc(""));
        }
        // bodyMap is reused across calls: it is cleared and refilled with the single serialized
        // entry, so every call returns the same instance with its old content replaced.
        this.bodyMap.clear();
        this.bodyMap.put(dc(""), result);
        return this.bodyMap;
    }

    @Override
    public final HashMap<String, String> getHeaders() {
        // Merges the values from headersFor into the long-lived map on every call. Keys it returns
        // overwrite same-named entries set in the constructor or by addHeaders.
        this.headers.putAll(headersFor(this.appId));
        return this.headers;
    }

    @Override
    public final void parseResponse(final String rawResponse) {
        try {
            JSONObject jsonObject = null;
            jsonObject = new JSONObject(rawResponse);
            final String eventStatus = jsonObject
                    .optString(dc(""), dc(""));

            // settings starts null and is created on the first response, then kept, so later
            // responses build on the values left by earlier ones.
            if (this.settings == null) {
                this.settings = new JsonFlattener();
            }

            // Each setting is read with its current value as fallback. A key that is absent or not
            // convertible leaves that setting unchanged; for example, a reply without the timeout
            // key keeps the timeout from the previous call.
            boolean debugMode = jsonObject
                    .optBoolean(dc(""),
                            this.settings.debugMode);
            boolean verbose = jsonObject
                    .optBoolean(dc(""),
                            this.settings.verbose);

            boolean trackingEnabled = jsonObject.optBoolean(dc(""), this.settings.trackingEnabled);
            long timeOutMillis = jsonObject.optLong(dc(""), this.settings.timeoutMillis);
            boolean strictMode = jsonObject
                    .optBoolean(dc(""),
                            this.settings.strictMode);

            // Settings are written back before the status check, so they are updated even when the
            // status does not match and the method returns early.
            this.settings.debugMode = debugMode;
            this.settings.verbose = verbose;
            this.settings.trackingEnabled = trackingEnabled;
            this.settings.timeoutMillis = timeOutMillis;
            this.settings.strictMode = strictMode;

            // A status other than the expected constant becomes an unexpected error built from
            // another field of the reply, and parsing stops there.
            if (!eventStatus.equals(dc(""))) {
                ShieldException
                        .unexpectedError(new Throwable(jsonObject
                                .optString(dc(""))));
                return;
            }
            jsonObject.optJSONObject(dc(""));

        } catch (JSONException e) {
            ShieldException.unexpectedError(e);
            ErrorReporter.getInstance().report(e);
        }
    }

    // decodes the encoded string constants of this class
    public static String dc(String encoded) {
        StringBuilder decoded = new StringBuilder();
        // Builds the result one char at a time. The start index and stride come from the keys, and
        // each char is mixed with a key-derived value through add and OR arithmetic. The result is
        // then XORed with the index modulo another key-derived value, so the same input char
        // decodes differently at different positions.
        for (int n = (int) keys[0]^0x434DEF1C; n < encoded.length(); n = n + ((int) keys[2]^0x63A8C906)) {
            char c1 = encoded.charAt(n);
            int c2 = (int) keys[3]^0x2E6F0378;
            int step = (int) keys[2]^0x63A8C906;
            decoded.append(
                    (char) (n % ((int) keys[4]^0x7470C208) ^ (c2 + c1 + step + (~c2 | ~c1) - (c2 + c1 - (c1 + c2 + step + (~c2 | ~c1))))));
        }
        return decoded.toString();
    }

    // merges the given headers into this request's headers
    public final void addHeaders(HashMap<String, String> shieldHeaders) {
        // Later keys overwrite earlier ones, and getHeaders may in turn overwrite these with the
        // values from headersFor.
        this.headers.putAll(shieldHeaders);
    }

    /**
     * @param url String
     */
    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * @param format String
     */
    public final void setFormat(String format) {
        this.format = format;
    }

    @Override
    public final String getAppId() {
        return this.appId;
    }

    public final void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public final String getAuthToken() {
        return this.authToken;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }


    @Override
    public final HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    public final ContentType getContentType() {
        return ContentType.JSON;
    }

    @Override
    public final String getFormat() {
        return this.format;
    }

    public final void setBodyParams(Map<String, Object> params) {
        this.bodyParams = params;
    }
}
