package app.wallet2

/** The home wallet tooltip's model, under the name the home screen and wallet view use. */
typealias HomeWalletTooltip = UIHomeWalletTooltip
