/*
 * Describes one network request and its response through paired getters and setters. It covers
 * URL, method, headers, content types, bodies and their sizes, status and error codes, timing,
 * trace id, cache key and string attributes. Each direction has both a body and a body text, set
 * independently. Setters are the only way to fill a log; the interface itself enforces no call
 * order.
 */
package app.launch;

import java.util.Map;

public interface NetworkLog {
    void setRequestBodySize(long requestBodySize);

    void setResponseBodySize(long responseBodySize);

    void setRequestContentType(String contentType);

    void setId(long id);

    void setResponseContentType(String contentType);

    void setStatusCode(int statusCode);

    void setErrorCode(int errorCode);

    void setUrl(String url);

    void setMethod(String method);

    void setRequestHeaders(String headers);

    void setResponseHeaders(String headers);

    void setErrorMessage(String errorMessage);

    void setCacheKey(String cacheKey);

    void setTrackingEnabled(boolean enabled);

    /**
     * The start time is a boxed Long, so an implementation can hold null for a request with no
     * recorded start.
     */
    void setStartTime(Long startTime);

    void setCompleted(boolean completed);

    void setTotalDuration(long duration);

    void setTraceId(String traceId);

    /**
     * Attributes are free-form string pairs attached to the log.
     */
    void setAttributes(Map<String, String> attributes);

    String getCacheKey();

    Long getStartTime();

    long getId();

    boolean isTrackingEnabled();

    String getUrl();

    String getMethod();

    String getRequestContentType();

    String getResponseContentType();

    String getRequestHeaders();

    String getResponseHeaders();

    long getRequestBodySize();

    long getResponseBodySize();

    String getRequestBody();

    String getResponseBody();

    int getStatusCode();

    int getErrorCode();

    String getErrorMessage();

    boolean isCompleted();

    long getTotalDuration();

    String getTraceId();

    /**
     * The body text is a separate value from the body returned by getRequestBody; the two are set
     * by different setters.
     */
    String getRequestBodyText();

    String getResponseBodyText();

    Map<String, String> getAttributes();

    void setRequestBody(String requestBody);

    void setRequestBodyText(String requestBodyText);

    void setResponseBodyText(String responseBodyText);

    void setResponseBody(String responseBody);
}
