package localization

/** The languages the grocery module shows: British English and Saudi Arabic. */
enum class Language {
    EN_GB,
    AR_SA
}
