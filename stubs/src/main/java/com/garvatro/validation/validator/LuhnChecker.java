// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): LuhnChecker.
package com.garvatro.validation.validator;

/** The Luhn check digit test card numbers pass. */
public final class LuhnChecker {
    public boolean isValid(String digits) {
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
