package tracking

/**
 * Screens whose name is sent, lower-cased, as an event's screenName.
 */
enum class AnalyticsScreen {
    WALLET_TRANSACTIONS
}
