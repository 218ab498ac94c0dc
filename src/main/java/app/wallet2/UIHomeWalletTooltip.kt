/*
 * Holds everything needed to show one home wallet tooltip: its text, colour and drawable resource
 * ids, and display duration.
 */
package app.wallet2

import android.text.SpannableString
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class UIHomeWalletTooltip(
    val transactionType: String,
    val content: SpannableString,
    @ColorRes val backgroundColor: Int,
    @DrawableRes val anchorDrawable: Int,
    @ColorRes val textColor: Int,
    val visibilityDuration: Long
)
