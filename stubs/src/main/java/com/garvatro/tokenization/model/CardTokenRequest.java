// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): CardTokenRequest.
package com.garvatro.tokenization.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A card to tokenize, with the callbacks for the token and for an error message. */
public final class CardTokenRequest {
    private final Card card;
    private final Function1<CardTokenDetails, Unit> onSuccess;
    private final Function1<String, Unit> onFailure;

    public CardTokenRequest(Card card, Function1<CardTokenDetails, Unit> onSuccess, Function1<String, Unit> onFailure) {
        this.card = card;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public Card getCard() { return card; }
    public Function1<CardTokenDetails, Unit> getOnSuccess() { return onSuccess; }
    public Function1<String, Unit> getOnFailure() { return onFailure; }
}
