// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): CardTokenDetails.
package com.garvatro.tokenization.model;

/** What a successful tokenization returns: the token and the non-sensitive card details. */
public final class CardTokenDetails {
    public final String token;
    public final String last4;
    public final int expiryMonth;
    public final int expiryYear;
    public final String cardType;
    public final String name;
    public final String bin;
    public final String schemeLocal;

    public CardTokenDetails(String token, String last4, int expiryMonth, int expiryYear, String cardType,
                            String name, String bin, String schemeLocal) {
        this.token = token;
        this.last4 = last4;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cardType = cardType;
        this.name = name;
        this.bin = bin;
        this.schemeLocal = schemeLocal;
    }

    public String getToken() { return token; }
    public String getLast4() { return last4; }
    public int getExpiryMonth() { return expiryMonth; }
    public int getExpiryYear() { return expiryYear; }
    public String getCardType() { return cardType; }
    public String getName() { return name; }
    public String getBin() { return bin; }
    public String getSchemeLocal() { return schemeLocal; }
}
