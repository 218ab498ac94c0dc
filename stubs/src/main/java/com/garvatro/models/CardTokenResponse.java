// Stand-in for the Checkout.com CheckoutKit Android SDK (packaged as com.garvatro here): CardTokenResponse.
package com.garvatro.models;

/** A card token and the card it stands for. */
public class CardTokenResponse {
    private final String cardToken;
    private final CardToken card;

    public CardTokenResponse(String cardToken, CardToken card) {
        this.cardToken = cardToken;
        this.card = card;
    }

    public String getCardToken() { return cardToken; }
    public CardToken getCard() { return card; }
}
