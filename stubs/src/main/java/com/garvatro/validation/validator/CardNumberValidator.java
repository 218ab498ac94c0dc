// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): CardNumberValidator.
package com.garvatro.validation.validator;

import com.garvatro.validation.model.ValidationResult;

/** 12 to 19 digits (spaces ignored) that pass the Luhn check. */
public final class CardNumberValidator {
    private final LuhnChecker luhnChecker;

    public CardNumberValidator(LuhnChecker luhnChecker) {
        this.luhnChecker = luhnChecker;
    }

    public ValidationResult validate(String number) {
        if (number == null) {
            return new ValidationResult.Failure("INVALID_NUMBER");
        }
        String digits = number.replace(" ", "");
        boolean digitsOnly = !digits.isEmpty() && digits.chars().allMatch(Character::isDigit);
        if (!digitsOnly || digits.length() < 12 || digits.length() > 19 || !luhnChecker.isValid(digits)) {
            return new ValidationResult.Failure("INVALID_NUMBER");
        }
        return new ValidationResult.Success();
    }
}
