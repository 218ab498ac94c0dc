// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): CvvValidator.
package com.garvatro.validation.validator;

import com.garvatro.validation.model.ValidationResult;

/** Three or four digits. */
public final class CvvValidator {
    public ValidationResult validate(String cvv) {
        boolean ok = cvv != null && (cvv.length() == 3 || cvv.length() == 4) && cvv.chars().allMatch(Character::isDigit);
        return ok ? new ValidationResult.Success() : new ValidationResult.Failure("INVALID_CVV");
    }
}
