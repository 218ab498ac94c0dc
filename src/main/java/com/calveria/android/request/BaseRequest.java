package com.calveria.android.request;

import com.calveria.android.ShieldException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request of the SDK to its server. The requests describe themselves in one of three ways, and
 * the defaults here map each way onto the others, so a sender can read any request alike:
 * <ul>
 *   <li>URL: {@link #getUrl()}, else {@link #getBaseUrl()} + {@link #getEndpoint()} + {@link #getPath()};</li>
 *   <li>method: {@link #getRequestMethod()} falls back to {@link #getMethod()};</li>
 *   <li>body: {@link #getBodyParams()} falls back to {@link #getParams()};</li>
 *   <li>token: {@link #getAuthToken()} falls back to {@link #getToken()};</li>
 *   <li>response: {@link #parseResponse} hands the body to {@link #onResponse}, then {@link #setBody};</li>
 *   <li>failure: {@link #handleError} hands the exception to {@link #onError}.</li>
 * </ul>
 */
public abstract class BaseRequest {

    public enum HttpMethod {
        GET, POST, PUT, DELETE
    }

    public enum ContentType {
        JSON("application/json"),
        FORM("application/x-www-form-urlencoded");

        public final String mimeType;

        ContentType(String mimeType) {
            this.mimeType = mimeType;
        }
    }

    static final String HEADER_CONTENT_TYPE = "Content-Type";
    static final String HEADER_ACCEPT = "Accept";
    static final String HEADER_SITE_ID = "Site-Id";

    /** Headers every request carries: JSON in and out, and the caller's id when there is one. */
    public static HashMap<String, String> buildHeaders(String id) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(HEADER_CONTENT_TYPE, ContentType.JSON.mimeType);
        headers.put(HEADER_ACCEPT, ContentType.JSON.mimeType);
        if (id != null && !id.isEmpty()) {
            headers.put(HEADER_SITE_ID, id);
        }
        return headers;
    }

    /** Same as {@link #buildHeaders(String)}. */
    public static HashMap<String, String> headersFor(String id) {
        return buildHeaders(id);
    }

    public abstract HashMap<String, String> getHeaders();

    public String getUrl() {
        StringBuilder url = new StringBuilder();
        if (getBaseUrl() != null) url.append(getBaseUrl());
        if (getEndpoint() != null) url.append(getEndpoint());
        if (getPath() != null) url.append(getPath());
        return url.toString();
    }

    public String getBaseUrl() {
        return null;
    }

    public String getEndpoint() {
        return null;
    }

    public String getPath() {
        return null;
    }

    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    public HttpMethod getRequestMethod() {
        return getMethod();
    }

    public ContentType getBodyType() {
        return ContentType.JSON;
    }

    /** The body's type: a {@link ContentType}, or its MIME type as text. */
    public Object getContentType() {
        return getBodyType();
    }

    public Map<String, Object> getParams() {
        return new LinkedHashMap<>();
    }

    public Map<String, Object> getBodyParams() {
        return getParams();
    }

    public String getAppId() {
        return null;
    }

    public String getSecret() {
        return null;
    }

    public String getToken() {
        return null;
    }

    public String getAuthToken() {
        return getToken();
    }

    /** Query format parameter of the request, if it has one. */
    public String getFormat() {
        return null;
    }

    public void parseResponse(String rawResponse) {
        onResponse(rawResponse);
    }

    public void onResponse(String result) {
        setBody(result);
    }

    public void setBody(String body) {
    }

    public void handleError(ShieldException e) {
        onError(e);
    }

    public void onError(ShieldException e) {
    }
}
