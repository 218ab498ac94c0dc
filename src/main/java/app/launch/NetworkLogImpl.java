/*
 * Stores one network log in plain mutable fields. Every setter overwrites its field directly,
 * except setTotalDuration, which only lets the value grow. Getters return fields as stored, so the
 * attributes map set by a caller is the same object later returned. toString prints a subset of
 * the fields on one line.
 */
package app.launch;

import java.util.Map;

public class NetworkLogImpl implements NetworkLog {


    /**
     * This starts at -1, so getId returns -1 for a log whose setId was never called.
     */
    private long id = -1;
    private String url;
    private String method;
    private String requestContentType;
    private String responseContentType;
    private String requestHeaders;
    private String responseHeaders;
    /**
     * Body sizes are stored apart from the bodies; nothing here derives one from the other, so the
     * caller must set both.
     */
    private long requestBodySize;
    private long responseBodySize;
    private int statusCode;
    private int errorCode;
    /**
     * Boxed, so it stays null until setStartTime gives it a value; passing null to setStartTime
     * clears it again.
     */
    private Long startTime;
    /**
     * This starts at 0. Because setTotalDuration only accepts larger values, a zero or negative
     * duration never changes it.
     */
    private long totalDuration ;
    private String errorMessage;

    private boolean trackingEnabled;
    private String sessionId;
    /**
     * This stays false until setCompleted(true) is called; setCompleted(false) can turn it back
     * off.
     */
    private boolean completed = false;
    private String traceId;
    /**
     * Each direction keeps a body and a body text in separate fields with separate setters;
     * setting one leaves the other untouched.
     */
    private String requestBody;
    private String responseBody;
    private String requestBodyText;
    private String responseBodyText;
    /**
     * These start null and remain null until their setters are called. setAttributes keeps the
     * caller's map reference rather than a copy, so later changes to that map show through
     * getAttributes.
     */
    private Map<String, String> attributes = null;
    private String cacheKey = null;

    @Override
    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    @Override
    public void setRequestBodySize(long requestBodySize) {
        this.requestBodySize = requestBodySize;
    }

    @Override
    public void setResponseBodySize(long responseBodySize) {
        this.responseBodySize = responseBodySize;
    }

    @Override
    public String getResponseBody() {
        return responseBody;
    }

    @Override
    public String getRequestContentType() {
        return requestContentType;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public String getRequestBodyText() {
        return requestBodyText;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    @Override
    public String getResponseContentType() {
        return responseContentType;
    }

    @Override
    public String getResponseBodyText() {
        return responseBodyText;
    }

    @Override
    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public void setRequestBodyText(String requestBodyText) {
        this.requestBodyText = requestBodyText;
    }

    @Override
    public String getResponseHeaders() {
        return responseHeaders;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String getCacheKey() {
        return cacheKey;
    }

    @Override
    public void setRequestContentType(String requestContentType) {
        this.requestContentType = requestContentType;
    }

    @Override
    public void setRequestHeaders(String headers) {
        this.requestHeaders = headers;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public Map<String, String> getAttributes() {
        return attributes;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public String getRequestHeaders() {
        return requestHeaders;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setResponseHeaders(String headers) {
        this.responseHeaders = headers;
    }

    @Override
    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    @Override
    public String getTraceId() {
        return traceId;
    }

    @Override
    public void setResponseBodyText(String responseBodyText) {
        this.responseBodyText = responseBodyText;
    }

    @Override
    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    @Override
    public long getTotalDuration() {
        return totalDuration;
    }

    // only ever grows: a shorter duration never replaces a longer one
    @Override
    public void setTotalDuration(long totalDuration) {
        // For example, after a value of 120, a call with 80 leaves 120 while a call with 150
        // replaces it. The field ends at the largest value passed, or 0 if none was positive.
        if (totalDuration > this.totalDuration){
            this.totalDuration = totalDuration;
        }
    }

    @Override
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void setResponseContentType(String responseContentType) {
        this.responseContentType = responseContentType;
    }

    @Override
    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    @Override
    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    @Override
    public String toString() {
        // The error code is printed under the label responseCode. Id, status code, trace id, cache
        // key, attributes, body texts and the tracking and completed flags are not printed. Null
        // strings show as 'null' inside the quotes, and a missing start time shows as null.
        return "APMNetworkLog{" +
                "startTime=" + startTime +
                ", url='" + url + '\'' +
                ", method='" + method + '\'' +
                ", requestHeaders='" + requestHeaders + '\'' +
                ", responseHeaders='" + responseHeaders + '\'' +
                ", requestContentType='" + requestContentType + '\'' +
                ", responseContentType='" + responseContentType + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", totalDuration=" + totalDuration +
                ", responseCode=" + errorCode +
                ", requestBodySize=" + requestBodySize +
                ", responseBodySize=" + responseBodySize +
                ", requestBody='" + requestBody + '\'' +
                ", responseBody='" + responseBody + '\'' +
                ", sessionId= " + sessionId +
                '}';
    }

    @Override
    public long getRequestBodySize() {
        return requestBodySize;
    }

    @Override
    public String getRequestBody() {
        return requestBody;
    }

    @Override
    public long getResponseBodySize() {
        return responseBodySize;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    @Override
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    @Override
    public Long getStartTime() {
        return startTime;
    }
}
