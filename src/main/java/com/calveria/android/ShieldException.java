// Stand-in for the Shield device-intelligence SDK core (com.calveria.android): ShieldException.
package com.calveria.android;

/**
 * Failure passed to ShieldCallback.onFailure. kind records which factory built it, and only HTTP
 * errors carry url, statusCode and body.
 */
public class ShieldException extends Exception {
    public enum Kind {
        HTTP, NETWORK, UNEXPECTED
    }

    public final Kind kind;
    public final String url;
    /**
     * Zero for NETWORK and UNEXPECTED errors.
     */
    public final int statusCode;
    public final String body;
    /**
     * For network and unexpected errors this is the cause's message, which can be null.
     */
    public final String message;

    /**
     * Private, so every instance comes from one of the three factories.
     */
    private ShieldException(String message, Kind kind, String url, int statusCode, String body, Throwable cause) {
        super(message, cause);
        this.message = message;
        this.kind = kind;
        this.url = url;
        this.statusCode = statusCode;
        this.body = body;
    }

    public static ShieldException httpError(String url, int statusCode, String message, String body) {
        return new ShieldException(message, Kind.HTTP, url, statusCode, body, null);
    }

    public static ShieldException networkError(java.io.IOException cause) {
        return new ShieldException(cause.getMessage(), Kind.NETWORK, null, 0, null, cause);
    }

    public static ShieldException unexpectedError(Throwable cause) {
        return new ShieldException(cause.getMessage(), Kind.UNEXPECTED, null, 0, null, cause);
    }
}
