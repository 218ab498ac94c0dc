// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): ExpiryDate.
package com.garvatro.tokenization.model;

/** A card's expiry month (1-12) and year (two or four digits). */
public final class ExpiryDate {
    private final int expiryMonth;
    private final int expiryYear;

    public ExpiryDate(int expiryMonth, int expiryYear) {
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    public int getExpiryMonth() {
        return expiryMonth;
    }

    public int getExpiryYear() {
        return expiryYear;
    }
}
