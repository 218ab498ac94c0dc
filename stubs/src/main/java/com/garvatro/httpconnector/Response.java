// Stand-in for the Checkout.com CheckoutKit Android SDK (packaged as com.garvatro here): Response.
package com.garvatro.httpconnector;

/** A call's result: model on success, error with hasError set otherwise. */
public class Response<T> {
    public T model;
    public boolean hasError;
    public ResponseError error;
    public int httpStatus;

    public Response(T model) {
        this.model = model;
    }
}
