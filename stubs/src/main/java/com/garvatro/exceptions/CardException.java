// Stand-in for the Checkout.com Android SDK (packaged as com.garvatro here): CardException.
package com.garvatro.exceptions;

/** A card rejected before tokenization; the message names the field (INVALID_NUMBER, ...). */
public class CardException extends Exception {
    public CardException(String message) {
        super(message);
    }
}
