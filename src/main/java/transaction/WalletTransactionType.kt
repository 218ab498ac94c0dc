package transaction

/** The kinds of wallet notification the wallet API sends; [value] is the API's type string. */
enum class WalletTransactionType(val value: String) {
    TOPUP("TOPUP"),
    EXPIRY("EXPIRY"),
    REFUND("REFUND"),
    CASHBACK("CASHBACK")
}
