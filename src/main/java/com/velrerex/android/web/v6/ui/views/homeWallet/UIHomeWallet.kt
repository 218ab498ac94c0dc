package com.velrerex.android.web.v6.ui.views.homeWallet

import banner.UIHomeWalletBanner
import com.velrerex.net.Wallet
import toolbar.UiHomeWalletToolbarItem
import app.wallet2.HomeWalletTooltip

/**
 * The mapper sets at most one of tooltip and banner; without an alert all three stay null.
 */
data class UIHomeWallet(
    val wallet: Wallet,
    val uiHomeWalletToolbarItem: UiHomeWalletToolbarItem,
    val uiHomeWalletTooltip: HomeWalletTooltip? = null,
    val uiHomeWalletBanner: UIHomeWalletBanner? = null,
    val alertType: HomeWalletViewV2.AlertType? = null,
)
