// Stand-in for the Checkout.com CheckoutKit Android SDK (packaged as com.garvatro here): CardToken.
package com.garvatro.models;

/** The non-sensitive details of a tokenized card. */
public class CardToken {
    private final String last4;
    private final String expiryMonth;
    private final String expiryYear;
    private final String paymentMethod;
    private final String name;

    public CardToken(String last4, String expiryMonth, String expiryYear, String paymentMethod, String name) {
        this.last4 = last4;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.paymentMethod = paymentMethod;
        this.name = name;
    }

    public String getLast4() { return last4; }
    public String getExpiryMonth() { return expiryMonth; }
    public String getExpiryYear() { return expiryYear; }
    public String getPaymentMethod() { return paymentMethod; }
    public String getName() { return name; }
}
