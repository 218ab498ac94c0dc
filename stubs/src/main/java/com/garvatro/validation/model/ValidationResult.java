// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): ValidationResult.
package com.garvatro.validation.model;

/** Outcome of a card field check. */
public abstract class ValidationResult {
    private ValidationResult() {
    }

    public static final class Success extends ValidationResult {
    }

    public static final class Failure extends ValidationResult {
        private final String error;

        public Failure(String error) {
            this.error = error;
        }

        public String getError() {
            return error;
        }
    }
}
