// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): CheckoutApiService.
package com.garvatro;

import com.garvatro.base.model.Environment;
import com.garvatro.tokenization.model.Card;
import com.garvatro.tokenization.model.CardTokenDetails;
import com.garvatro.tokenization.model.CardTokenRequest;

import java.util.UUID;

/**
 * Tokenizes cards. Without Checkout.com's service the token is made here ("tok_" and a random
 * part); the card is checked the way the service would, and a bad card reports an error.
 */
public final class CheckoutApiService {
    private final String publicKey;
    private final Environment environment;

    CheckoutApiService(String publicKey, Environment environment) {
        this.publicKey = publicKey;
        this.environment = environment;
    }

    /**
     * Both callbacks run before this method returns, unlike the real SDK, whose request goes over
     * the network; the environment field is never read.
     */
    public void createToken(CardTokenRequest request) {
        Card card = request.getCard();
        com.garvatro.validation.api.CardValidator validator = new com.garvatro.validation.validator.CardDetailsValidator(
                new com.garvatro.validation.validator.ExpiryDateValidator(),
                new com.garvatro.validation.validator.CvvValidator(),
                new com.garvatro.validation.validator.CardNumberValidator(new com.garvatro.validation.validator.LuhnChecker()));
        if (publicKey == null || publicKey.isEmpty()) {
            request.getOnFailure().invoke("Public key is missing");
            return;
        }
        if (validator.validateCardNumber(card.getNumber()) instanceof com.garvatro.validation.model.ValidationResult.Failure) {
            request.getOnFailure().invoke("card_number_invalid");
            return;
        }
        int month = card.getExpiryDate().getExpiryMonth();
        int year = card.getExpiryDate().getExpiryYear();
        if (validator.validateExpiryDate(month, year) instanceof com.garvatro.validation.model.ValidationResult.Failure) {
            request.getOnFailure().invoke("card_expiry_invalid");
            return;
        }
        String number = card.getNumber().replace(" ", "");
        String scheme = number.startsWith("4") ? "Visa" : number.startsWith("5") || number.startsWith("2") ? "Mastercard" : "Unknown";
        request.getOnSuccess().invoke(new CardTokenDetails(
                "tok_" + UUID.randomUUID().toString().replace("-", ""),
                number.substring(number.length() - 4),
                month,
                year,
                scheme,
                card.getName(),
                number.substring(0, 6),
                null));
    }
}
