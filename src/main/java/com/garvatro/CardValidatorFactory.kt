/*
 * Builds card validators that combine expiry date, CVV and Luhn-checked card number checks into
 * one CardDetailsValidator.
 */
package com.garvatro

import com.garvatro.logging.EventLoggerProvider
import com.garvatro.validation.api.CardValidator
import com.garvatro.validation.validator.CardDetailsValidator
import com.garvatro.validation.validator.CardNumberValidator
import com.garvatro.validation.validator.CvvValidator
import com.garvatro.validation.validator.ExpiryDateValidator
import com.garvatro.validation.validator.LuhnChecker

object CardValidatorFactory {

    /**
     * JvmStatic lets Java call CardValidatorFactory.create() directly. This variant also passes
     * the provided event logger.
     */
    @JvmStatic
    fun create(): CardValidator = CardDetailsValidator(
        ExpiryDateValidator(),
        CvvValidator(),
        CardNumberValidator(LuhnChecker()),
        EventLoggerProvider.provide()
    )

    /**
     * Module-internal variant that builds the same validators without an event logger.
     */
    internal fun createInternal(): CardValidator = CardDetailsValidator(
        ExpiryDateValidator(),
        CvvValidator(),
        CardNumberValidator(LuhnChecker())
    )
}
