package tracking

/**
 * The kind of screen an analytics event comes from; value is the screenType sent with the event.
 */
enum class ScreenType(val value: String) {
    HOME("home"),
    SHOP_DETAILS("shop_details"),
    CHECKOUT("checkout"),
    ORDER_DETAILS("order_details"),
    USER_ACCOUNT("user_account"),
    COMPANY_CONTENT("company_content"),
    VOUCHER_WALLET("voucher_wallet"),
    VOUCHER_WALLET_ONBOARDING("voucher_wallet_onboarding"),
    OTHER("other"),
    ;

    /** The screenType string, as the analytics events carry it. */
    fun type(): String = value
}
