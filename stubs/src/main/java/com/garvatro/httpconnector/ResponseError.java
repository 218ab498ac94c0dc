// Stand-in for the Checkout.com CheckoutKit Android SDK (packaged as com.garvatro here): ResponseError.
package com.garvatro.httpconnector;

/** The error body the service sends: a code such as "70000" and a message. */
public class ResponseError {
    public String errorCode;
    public String message;

    public ResponseError(String errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
