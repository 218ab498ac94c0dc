/*
 * Answers cashier feature-flag questions by asking the fintechFlags group of the injected
 * RemoteFlags whether a CashierFlags value is enabled. Each named query is a one-line wrapper that
 * passes its own fixed flag to isFlagEnabled, so every check goes through the same lookup.
 */
package fwf

import app.flags.RemoteFlags
import featureflags.CashierFlags

class FwfFlagChecker(private val fwfHelper: RemoteFlags) {

    /**
     * with(fwfHelper) only brings fintechFlags into scope, and the result is whatever that group
     * reports for the given flag.
     */
    fun isFlagEnabled(fintechFwfFlag: CashierFlags): Boolean = with(fwfHelper) {
        this.fintechFlags.isEnabled(fintechFwfFlag)
    }

    fun isPaymentEligibilityAllowed(): Boolean {
        return isFlagEnabled(CashierFlags.ALLOW_PAYMENT_ELIGIBILITY)
    }

    fun isFolosCancelApiEnabled(): Boolean {
        return isFlagEnabled(CashierFlags.USE_FOLOOS_CANCEL_API_IN_CASHIER)
    }

    fun isFolosChangePaymentApiEnabled(): Boolean {
        return isFlagEnabled(CashierFlags.USE_FOLOOS_CHANGE_PAYMENT_API_IN_CASHIER)
    }

    fun isFolosDefaultPaymentMethodApiEnabled(): Boolean {
        return isFlagEnabled(CashierFlags.USE_FOLOOS_DEFAULT_PAYMENT_METHOD_API_IN_CASHIER)
    }

    fun isFolosPaymentMethodsApiEnabled(): Boolean {
        return isFlagEnabled(CashierFlags.USE_FOLOOS_PAYMENT_METHODS_API_IN_CASHIER)
    }

    fun isFolosStatusApiEnabled(): Boolean {
        return isFlagEnabled(CashierFlags.USE_FOLOOS_STATUS_API_IN_CASHIER)
    }

    fun isFolosProcessApiEnabled(): Boolean {
        return isFlagEnabled(CashierFlags.USE_FOLOOS_PROCESS_API_IN_CASHIER)
    }

    fun isChangePhoneNumberForStcPayEnabled(): Boolean {
       return isFlagEnabled(CashierFlags.ALLOW_CHANGE_PHONE_NUMBER_FOR_STC_PAY)
    }
}
