// Stand-in for the Checkout.com CheckoutKit Android SDK (packaged as com.garvatro here): Card.
package com.garvatro.models;

/** Card data to tokenize; month and year are given as text. */
public class Card {
    public final String number;
    public final String name;
    public final String expiryMonth;
    public final String expiryYear;
    public final String cvv;

    public Card(String number, String name, String expiryMonth, String expiryYear, String cvv) {
        this.number = number;
        this.name = name;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
    }
}
