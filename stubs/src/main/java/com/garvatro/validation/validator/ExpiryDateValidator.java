// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): ExpiryDateValidator.
package com.garvatro.validation.validator;

import com.garvatro.validation.model.ValidationResult;

import java.util.Calendar;

/** A month 1-12 and a year (two or four digits) not before the current month. */
public final class ExpiryDateValidator {
    public ValidationResult validate(Integer month, Integer year) {
        if (month == null || year == null || month < 1 || month > 12) {
            return new ValidationResult.Failure("INVALID_EXPIRY_DATE");
        }
        int fullYear = year < 100 ? 2000 + year : year;
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        boolean expired = fullYear < currentYear || (fullYear == currentYear && month < currentMonth);
        return expired ? new ValidationResult.Failure("INVALID_EXPIRY_DATE") : new ValidationResult.Success();
    }
}
