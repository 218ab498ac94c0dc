package moretab.model

/**
 * The entries of the More tab. HPay is drawn by its own view; the others share the option row.
 */
enum class MoreTabOptionType {
    Referral,
    Login,
    Profile,
    MyVouchers,
    HsPlus,
    HRewards,
    HPay,
    PaymentOptions,
    Invoices,
    ZalroZa,
    HelpAndSupport,
    Settings,
    Survey
}
