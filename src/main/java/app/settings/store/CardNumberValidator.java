/*
 * Checks whether a string is valid, as decided by each implementation.
 */
package app.settings.store;

public interface CardNumberValidator {
    boolean isValid(String value);
}
