package app.constants;

/**
 * Adding or reordering constants shifts the ordinal() of every later constant.
 */
public enum WalletScreen{
    /** Help Center screen */
    HELP_CENTER,
    /** Wallet transactions screen */
    WALLET_TRANSACTIONS

}
