/*
 * Declares cashier and payment feature flags as enum constants implementing FwfFlag. Each constant
 * pairs a key string with a fallback FWFResult and a modifiedDate. Every fallback value in this
 * enum is the boolean false, alongside the strings "Not configured" and "FALLBACK". Entries
 * without a third argument get Date(0), the epoch instant. The others pass a date built by
 * DateUtils.toDate.
 */
package featureflags

import app.flags.FwfFlag
import app.helpers.DateUtils
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

/**
 * The three constructor properties override FwfFlag members, so any code typed against FwfFlag
 * reads key, result and modifiedDate from these constants without knowing the enum.
 */
enum class CashierFlags(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    ENABLE_TABBY_BUTTON(
        "show-tabby-in-payment-failed-screen",
        FWFResult(false, "Not configured", "FALLBACK"),
    ),
    ALLOW_CHANGE_PHONE_NUMBER_FOR_STC_PAY(
        "allow-change-phone-number-for-stc-pay",
        FWFResult(false, "Not configured", "FALLBACK"),
        DateUtils.toDate(3, 4, 2024)
    ),
    ENABLE_PAYMENT_STATUS_SHEET_IN_OTP(
        "enable-payment-status-sheet-in-otp",
        FWFResult(false, "Not configured", "FALLBACK"),
    ),
    USE_FOLOOS_PROCESS_API_IN_CASHIER(
        "use-foloos-process-api-in-cashier",
        FWFResult(false, "Not configured", "FALLBACK"),
        DateUtils.toDate(3, 4, 2024)
    ),
    USE_FOLOOS_CANCEL_API_IN_CASHIER(
        "use-foloos-cancel-api-in-cashier",
        FWFResult(false, "Not configured", "FALLBACK"),
    ),
    USE_FOLOOS_STATUS_API_IN_CASHIER(
        "use-foloos-status-api-in-cashier",
        FWFResult(false, "Not configured", "FALLBACK"),
    ),
    /**
     * The key says payment-method in the singular while the constant says METHODS, so keys cannot
     * be derived from constant names and must be copied exactly.
     */
    USE_FOLOOS_PAYMENT_METHODS_API_IN_CASHIER(
        "use-foloos-payment-method-api-in-cashier",
        FWFResult(false, "Not configured", "FALLBACK"),
    ),
    USE_FOLOOS_DEFAULT_PAYMENT_METHOD_API_IN_CASHIER(
        "use-foloos-default-payment-api-in-cashier",
        FWFResult(false, "Not configured", "FALLBACK"),
    ),
    USE_FOLOOS_CHANGE_PAYMENT_API_IN_CASHIER(
        "use-foloos-change-payment-api-in-cashier",
        FWFResult(false, "Not configured", "FALLBACK"),
    ),
    /**
     * Unlike its neighbours, this key uses underscores instead of hyphens, which is another reason
     * to treat each key string as its own fixed value.
     */
    ALLOW_DATA_DOG_LOGGER(
        "allow_data_dog_critical_log",
        FWFResult(false, "Not configured", "FALLBACK"),
    ),
    ALLOW_PAYMENT_ELIGIBILITY(
        "allow-payment-eligibility",
        FWFResult(false, "Not configured", "FALLBACK"),
        DateUtils.toDate(3, 4, 2024)
    ),
    ENABLE_H_PAY (
        "enable-hpay",
        FWFResult(false, "Not configured", "FALLBACK"),
        DateUtils.toDate(24, 7, 2024)
    ),
    ENABLE_H_PAY_REFUNDS (
        "enable-hpay-refunds",
        FWFResult(false, "Not configured", "FALLBACK"),
        DateUtils.toDate(5, 9, 2024)
    ),
}
