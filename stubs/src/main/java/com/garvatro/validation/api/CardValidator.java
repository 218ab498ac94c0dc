// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): CardValidator.
package com.garvatro.validation.api;

import com.garvatro.validation.model.ValidationResult;

/** Checks the card fields before tokenization. */
public interface CardValidator {
    ValidationResult validateCardNumber(String cardNumber);

    ValidationResult validateExpiryDate(Integer expiryMonth, Integer expiryYear);

    ValidationResult validateCvv(String cvv);
}
