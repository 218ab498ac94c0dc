/*
 * Holds what the home wallet view draws: the wallet, its toolbar item and, optionally, a tooltip,
 * a banner and the display kind picked by the A/B flag.
 */
package com.velrerex.android.web.v6.ui.views.homeWallet

import walletbanner.UIHomeWalletBanner
import com.velrerex.net.Wallet
import wallettoolbar.UiHomeWalletToolbarItem
import app.wallet2.HomeWalletTooltip

data class UIHomeWallet(
    val wallet: Wallet,
    val uiHomeWalletToolbarItem: UiHomeWalletToolbarItem,
    val uiHomeWalletTooltip: HomeWalletTooltip? = null,
    val uiHomeWalletBanner: UIHomeWalletBanner? = null,
    val alertType: HomeWalletViewV2.DisplayKind? = null,
) {
    /**
     * Read-only aliases returning the constructor properties unchanged.
     */
    val walletInfo: Wallet get() = wallet

    val toolbarItem: UiHomeWalletToolbarItem get() = uiHomeWalletToolbarItem

    val tooltip: HomeWalletTooltip? get() = uiHomeWalletTooltip

    val banner: UIHomeWalletBanner? get() = uiHomeWalletBanner
}

/** The state the home wallet view draws. */
typealias HomeWalletUiState = UIHomeWallet
