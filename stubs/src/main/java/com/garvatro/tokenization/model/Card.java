// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): Card.
package com.garvatro.tokenization.model;

/** The card data sent for tokenization. */
public final class Card {
    private final ExpiryDate expiryDate;
    private final String name;
    private final String number;
    private final String cvv;

    public Card(ExpiryDate expiryDate, String name, String number, String cvv) {
        this.expiryDate = expiryDate;
        this.name = name;
        this.number = number;
        this.cvv = cvv;
    }

    public ExpiryDate getExpiryDate() {
        return expiryDate;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getCvv() {
        return cvv;
    }
}
