// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): CardDetailsValidator.
package com.garvatro.validation.validator;

import com.garvatro.logging.EventLogger;
import com.garvatro.validation.api.CardValidator;
import com.garvatro.validation.model.ValidationResult;

/** The card validator built from the single-field validators; failures are logged when a logger is given. */
public final class CardDetailsValidator implements CardValidator {
    private final ExpiryDateValidator expiryDateValidator;
    private final CvvValidator cvvValidator;
    private final CardNumberValidator cardNumberValidator;
    private final EventLogger logger;

    public CardDetailsValidator(ExpiryDateValidator expiryDateValidator, CvvValidator cvvValidator,
                                CardNumberValidator cardNumberValidator) {
        this(expiryDateValidator, cvvValidator, cardNumberValidator, null);
    }

    public CardDetailsValidator(ExpiryDateValidator expiryDateValidator, CvvValidator cvvValidator,
                                CardNumberValidator cardNumberValidator, EventLogger logger) {
        this.expiryDateValidator = expiryDateValidator;
        this.cvvValidator = cvvValidator;
        this.cardNumberValidator = cardNumberValidator;
        this.logger = logger;
    }

    @Override
    public ValidationResult validateCardNumber(String cardNumber) {
        return logged("card_number", cardNumberValidator.validate(cardNumber));
    }

    @Override
    public ValidationResult validateExpiryDate(Integer expiryMonth, Integer expiryYear) {
        return logged("expiry_date", expiryDateValidator.validate(expiryMonth, expiryYear));
    }

    @Override
    public ValidationResult validateCvv(String cvv) {
        return logged("cvv", cvvValidator.validate(cvv));
    }

    private ValidationResult logged(String field, ValidationResult result) {
        if (logger != null && result instanceof ValidationResult.Failure) {
            logger.logEvent("validation_failed_" + field);
        }
        return result;
    }
}
