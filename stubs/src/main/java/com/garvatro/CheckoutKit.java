// Stand-in for the Checkout.com CheckoutKit Android SDK (packaged as com.garvatro here): CheckoutKit.
package com.garvatro;

import com.garvatro.httpconnector.Response;
import com.garvatro.httpconnector.ResponseError;
import com.garvatro.models.Card;
import com.garvatro.models.CardToken;
import com.garvatro.models.CardTokenResponse;
import com.garvatro.validation.model.ValidationResult;
import com.garvatro.validation.validator.CardNumberValidator;
import com.garvatro.validation.validator.ExpiryDateValidator;
import com.garvatro.validation.validator.LuhnChecker;

import java.util.UUID;

/**
 * Tokenizes cards with a public key. Without Checkout.com's service the token is made here
 * ("card_tok_" and a random part) after the checks the service would make; a rejected card comes
 * back as an error response with the service's error code.
 */
public final class CheckoutKit {
    public enum Environment {
        SANDBOX,
        LIVE
    }

    private final String publicKey;
    private final Environment environment;
    private final boolean debug;

    private CheckoutKit(String publicKey, Environment environment, boolean debug) {
        this.publicKey = publicKey;
        this.environment = environment;
        this.debug = debug;
    }

    public static CheckoutKit getInstance(String publicKey, Environment environment, boolean debug) {
        return new CheckoutKit(publicKey, environment, debug);
    }

    /**
     * No request is sent and neither environment nor debug is read, so a card that passes these
     * checks always gets a token, whereas the real SDK sends it to the chosen environment and
     * returns the service's answer.
     */
    public Response<CardTokenResponse> createCardToken(Card card) {
        if (publicKey == null || publicKey.isEmpty()) {
            return error("70001", "Public key is missing");
        }
        if (new CardNumberValidator(new LuhnChecker()).validate(card.number) instanceof ValidationResult.Failure) {
            return error("70000", "Invalid card number");
        }
        Integer month = parse(card.expiryMonth);
        Integer year = parse(card.expiryYear);
        if (new ExpiryDateValidator().validate(month, year) instanceof ValidationResult.Failure) {
            return error("70063", "Card expired");
        }
        String number = card.number.replace(" ", "");
        String scheme = number.startsWith("4") ? "Visa" : number.startsWith("5") || number.startsWith("2") ? "Mastercard" : "Unknown";
        CardToken token = new CardToken(number.substring(number.length() - 4), card.expiryMonth, card.expiryYear, scheme, card.name);
        return new Response<>(new CardTokenResponse("card_tok_" + UUID.randomUUID().toString().replace("-", ""), token));
    }

    private static Integer parse(String value) {
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Response<CardTokenResponse> error(String code, String message) {
        Response<CardTokenResponse> response = new Response<>(null);
        response.hasError = true;
        response.error = new ResponseError(code, message);
        response.httpStatus = 422;
        return response;
    }
}
