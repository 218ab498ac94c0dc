package wallettoolbar

import androidx.annotation.DrawableRes

/**
 * The wallet row of the home toolbar: balance and currency, the card image shown beside them (a
 * highlight or expiry card, when a notification asks for one) and the shake of the arrow that
 * draws attention to the wallet.
 */
data class UiHomeWalletToolbarItem(
    @DrawableRes val cardImage: Int? = null,
    val walletText: String?,
    val walletCurrency: String?,
    val badge: ToolbarBadge? = null,
) {
    val balance: String? get() = walletText

    val currency: String? get() = walletCurrency

    /** The card image drawn over the wallet card, if any. */
    @get:DrawableRes
    val badgeCount: Int? get() = cardImage

    /** One shake cycle moves the arrow [amplitude] dp up and down in [cycleDuration] ms. */
    data class ToolbarBadge(
        val repeatCount: Int,
        val amplitude: Float = 3f,
        val cycleDuration: Int = 300,
    )
}
