package walletbanner

import android.text.SpannableString
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The home wallet banner shown under the wallet: its message, icon and colours (resource ids, not
 * resolved values), and how long it stays expanded before collapsing.
 */
data class UIHomeWalletBanner(
    val transactionType: String,
    val content: SpannableString,
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int,
    @DrawableRes val icon: Int,
    val dismissDelay: Long,
)

typealias UiHomeWalletBanner = UIHomeWalletBanner
