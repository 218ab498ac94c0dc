/*
 * Turns a wallet response into the home wallet's toolbar state plus at most one tooltip or banner.
 * buildUiState is the only public entry point: it checks the notification count, the balance and
 * the A/B flag, then hands the list to pickNotification, which routes one or two notifications
 * through the stored-transaction checks. Those checks read and replace the user's row in the
 * transaction DAO and the last-shown type in the animation preference, so each call can change
 * what the next call shows. Remote flags set the time windows, the display duration and how many
 * sessions the toolbar badge animates.
 */
package com.velrerex.android.web.v6.ui.views.homeWallet

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import walletbanner.UIHomeWalletBanner
import com.velrerex.android.web.R
import com.velrerex.net.Wallet
import com.velrerex.net.WalletNotification
import com.velrerex.net.WalletNotificationMessage
import app.config5.DateParser
import app.feed.entity.WalletTransaction
import app.flags.AbTestGroup
import app.flags.RemoteFlags
import preferences.AppPreference
import app.basket.TransactionDao
import wallettoolbar.UiHomeWalletToolbarItem
import app.wallet2.HomeWalletTooltip
import transaction.WalletTransactionType
import java.util.concurrent.TimeUnit

class HomeWalletMapper constructor(
    appPreference: AppPreference,
    private val dao: TransactionDao,
    private val fwfHelper: RemoteFlags,
) {
    /**
     * Read once at construction; a missing user id becomes 0, and every DAO call below is keyed by
     * it.
     */
    private val userId = appPreference.userId ?: 0
    private val preference = appPreference.walletIconAnimationPref

    /**
     * Both windows come from the same badge-duration flag, counted in days; a flag of 3 gives
     * 259,200,000 ms.
     */
    private val recentWindowMs: Long
        get() = TimeUnit.DAYS.toMillis(fwfHelper.homeWalletBadgeDuration.toLong())

    /**
     * Same value as recentWindowMs; this one is added to the incoming notification's own date in
     * isStale, the other to the stored row's date in isSuppressed.
     */
    private val dueWindowMs: Long
        get() = TimeUnit.DAYS.toMillis(fwfHelper.homeWalletBadgeDuration.toLong())

    /**
     * The flag is in seconds: 5 becomes 5,000 ms, used as both the banner dismiss delay and the
     * tooltip visibility duration.
     */
    private val displayDurationInMillis: Long
        get() = TimeUnit.SECONDS.toMillis(fwfHelper.homeWalletNotificationDuration.toLong())

    private val tooltipBackgroundColor: Int
        get() = R.color.wallet_tooltip_background

    /**
     * Case-insensitive compare against the type last saved by recordType; null against null counts
     * as the same type.
     */
    private fun isDifferentFromStoredType(newTransactionType: String?): Boolean =
        !newTransactionType.equals(preference.getLastNotificationType(), true)

    /**
     * Only true can yield a badge, and each badge built increments the session counter, so once
     * the counter reaches the threshold flag no badge appears until buildUiState calls
     * resetSessionsShown.
     */
    private fun buildBadge(badge: Boolean) =
        if (badge && preference.getSessionsShown() < fwfHelper.homeHighlightWalletThreshold) {
            preference.incrementSessionsShown()
            UiHomeWalletToolbarItem.ToolbarBadge(
                repeatCount = fwfHelper.homeHighlightWalletAnimationRepeatCount
            )
        } else {
            null
        }

    /**
     * Variation 1 means tooltip and variation 2 banner; any other group gives null, which sends
     * buildUiState to the toolbar-only branch.
     */
    private fun getAlertType(fwfHelper: RemoteFlags): HomeWalletViewV2.DisplayKind? = when (
        fwfHelper.resolveFlag(fwfHelper.homeWalletNotificationAb, "home", "home")
    ) {
        AbTestGroup.VARIATION_1 -> HomeWalletViewV2.DisplayKind.TOOLTIP
        AbTestGroup.VARIATION_2 -> HomeWalletViewV2.DisplayKind.BANNER
        else -> null
    }

    private fun pickNotification(
        walletNotificationsCount: Int,
        walletNotifications: List<WalletNotification>
    ): Pair<WalletNotification?, Int?> {
        // Three or more notifications fall through to null, giving neither a message nor a card
        // image.
        val candidate = when (walletNotificationsCount) {
            1 -> pickFirst(walletNotifications)
            2 -> pickFromTwo(walletNotifications)
            else -> null
        }
        return Pair(candidate?.first, candidate?.second)
    }

    private fun buildBanner(
        walletNotification: WalletNotification,
        isTopUpType: Boolean
    ) = UIHomeWalletBanner(
        transactionType = walletNotification.type,
        content = formatMessage(walletNotification.labelMessage!!), // build from label message
        textColor = getBannerTextColor(isTopUpType),
        backgroundColor = getBannerBackgroundColor(isTopUpType),
        icon = getBannerIcon(isTopUpType),
        dismissDelay = displayDurationInMillis
    )

    /**
     * Row saved by consumeNotification; isStored later matches it by id and type, and isSuppressed
     * reads its date.
     */
    private fun toEntity(walletNotification: WalletNotification) = WalletTransaction(
        transactionId = walletNotification.id,
        userId = userId,
        transactionType = walletNotification.type,
        dateTime = walletNotification.dateTime
    )

    private fun formatMessage(walletNotification: WalletNotificationMessage): SpannableString {
        var message = walletNotification.content
        // First pass swaps every binding's url placeholder for its content, in binding order; both
        // must be non-null.
        walletNotification.bindings.forEach { binding ->
            message = message.replace(binding.url!!, binding.content!!)
        }

        val spannableMessage = SpannableString(message)

        walletNotification.bindings.forEach { binding ->
            with(binding) {
                // Style text matches case-insensitively; anything other than bold or italic gets a
                // normal span.
                val style = if (style.equals("bold", true)) {
                    StyleSpan(Typeface.BOLD)
                } else if (style.equals("italic", true)) {
                    StyleSpan(Typeface.ITALIC)
                } else {
                    StyleSpan(Typeface.NORMAL)
                }
                // indexOf takes the first occurrence in the already-substituted text. Example:
                // "Get {p} back" with url "{p}" and content "5 pts" becomes "Get 5 pts back", span
                // start 4, end 9.
                val start = message.indexOf(content!!)
                val end = start + content!!.length
                spannableMessage.setSpan(
                    style, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableMessage
    }

    private fun buildTooltip(
        walletNotification: WalletNotification,
        isTopUpType: Boolean
    ) = HomeWalletTooltip(
        transactionType = walletNotification.type,
        content = formatMessage(walletNotification.tooltipMessage!!),
        textColor = getTooltipTextColor(isTopUpType),
        backgroundColor = tooltipBackgroundColor,
        anchorDrawable = getTooltipIcon(isTopUpType),
        visibilityDuration = displayDurationInMillis
    )

    /**
     * The card image is always the expiry drawable; the message is returned only if the
     * notification has no stored row and consumeNotification accepts its type.
     */
    private fun pickExpiryFallback(expiryNotification: WalletNotification) =
        Pair(
            first = if (isStored(expiryNotification)) {
                null
            } else {
                consumeNotification(expiryNotification)
            },
            second = R.drawable.wallet_card_expiry
        )

    private fun pickFirst(walletNotificationsList: List<WalletNotification>): Pair<WalletNotification?, Int?> {
        // Outcomes: stored and suppressed keeps the highlight card with no message; stored and not
        // suppressed clears both; unstored and passing isStale keeps the highlight card, with the
        // message only if consumeNotification accepts it; otherwise both are null.
        val candidate = walletNotificationsList[0]
        var badge: Int? = R.drawable.wallet_card_highlight
        val notification = if (isStored(candidate)) {
            if (!isSuppressed(candidate)) badge = null
            null
        } else if (isStale(candidate)) {
            consumeNotification(candidate)
        } else {
            badge = null
            null
        }
        return Pair(notification, badge)
    }

    // Falls back to the second (expiry) notification when the primary one is not shown
    private fun pickFromTwo(walletNotificationsList: List<WalletNotification>): Pair<WalletNotification?, Int?> {
        // Index 1 is the fallback; the early returns hand the whole result to pickExpiryFallback,
        // so the highlight card below is reached only for a stored, suppressed primary (no
        // message) or an unstored primary passing isStale.
        val primary = walletNotificationsList[0]
        val expiryFallback = walletNotificationsList[1]

        val primaryCandidate = if (isStored(primary)) {
            if (isSuppressed(primary)) {
                null
            } else {
                val (notification, badge) = pickExpiryFallback(expiryFallback)
                return Pair(notification, badge)
            }
        } else if (isStale(primary)) {
            consumeNotification(primary)
        } else {
            val (notification, badge) = pickExpiryFallback(expiryFallback)
            return Pair(notification, badge)
        }

        return Pair(primaryCandidate, R.drawable.wallet_card_highlight)
    }

    private fun isExpired(dateTime: String, bufferTime: Long): Boolean {
        // Parses the timestamp with the shown pattern, shifts it forward by the buffer and reports
        // expired once now reaches that point. Example: dated 2 days ago with a 3-day buffer, the
        // shifted time is 1 day ahead, so the result is false.
        val date = DateParser.getInstance().parseDate(dateTime, "yyyy-MM-dd'T'HH:mm:ssZZ")
        date.time += bufferTime
        val epochDiff = date.time - System.currentTimeMillis()
        return epochDiff <= 0
    }

    private fun consumeNotification(walletNotification: WalletNotification): WalletNotification? =
        if (isDifferentFromStoredType(walletNotification.type)) {
            dao.deleteTransaction(userId)
            dao.insertTransaction(toEntity(walletNotification))
            recordType(walletNotification.type)
            walletNotification
        } else {
            null
        }

    private fun isSuppressed(walletNotification: WalletNotification): Boolean {
        val id = walletNotification.id
        val type = walletNotification.type

        // Expiry notifications always count as suppressed, without touching the DAO.
        if (isExpiryType(type)) return true

        // Callers reach here only after isStored found the row, which the !! relies on; a row with
        // no date is not suppressed, otherwise it is while now is before its date plus
        // recentWindowMs.
        val storedTransaction = dao.getTransaction(userId, id, type)!!
        val storedDate = storedTransaction.dateTime ?: return false
        return !isExpired(storedDate, recentWindowMs)
    }

    fun buildUiState(wallet: Wallet): UIHomeWallet {
        // A null list counts as zero notifications.
        val count = wallet.walletNotifications?.size ?: 0

        if (count == 0) {
            // With no notifications the DAO is told to delete this user's stored transaction.
            dao.deleteTransaction(userId)
        }

        // Notifications are considered only when there is at least one, the flag picks a tooltip
        // or banner, and the balance string is not exactly "0"; otherwise only the toolbar is
        // built.
        return if (count != 0 && getAlertType(fwfHelper) != null && wallet.balance != "0") {
            val (notification, badge) = wallet.walletNotifications?.let {
                pickNotification(count, it)
            } ?: Pair(null, null)

            var tooltip: HomeWalletTooltip? = null
            var banner: UIHomeWalletBanner? = null

            if (notification != null) {
                val isTopUpType = isTopupType(notification.type)
                // Compares display values; any other kind builds a banner instead.
                if (HomeWalletViewV2.DisplayKind.TOOLTIP.value == getAlertType(fwfHelper)?.value) {
                    tooltip = buildTooltip(notification, isTopUpType)
                } else {
                    banner = buildBanner(notification, isTopUpType)
                }
            }

            // Showing a card image resets the badge session counter.
            if (badge != null) {
                preference.resetSessionsShown()
            }

            // buildBadge is asked for a badge only when there is no card image, so the card image
            // and the animated badge never appear together.
            UIHomeWallet(
                wallet = wallet,
                uiHomeWalletToolbarItem = UiHomeWalletToolbarItem(
                    cardImage = badge,
                    walletText = wallet.balance,
                    walletCurrency = wallet.currency.symbol,
                    badge = buildBadge(badge == null)
                ),
                uiHomeWalletTooltip = tooltip,
                uiHomeWalletBanner = banner,
                alertType = getAlertType(fwfHelper)
            )
        } else {
            // Here the badge depends only on a balance other than "0" and the session threshold,
            // and no card image, tooltip or banner is set.
            UIHomeWallet(
                wallet = wallet,
                uiHomeWalletToolbarItem = UiHomeWalletToolbarItem(
                    walletText = wallet.balance,
                    walletCurrency = wallet.currency.symbol,
                    badge = buildBadge(wallet.balance != "0")
                ),
            )
        }
    }

    /**
     * Saved in the animation preference and read back by isDifferentFromStoredType.
     */
    private fun recordType(type: String?) {
        preference.setLastNotificationType(type)
    }

    @ColorRes
    private fun getBannerTextColor(isTopUpType: Boolean): Int {
        // Top-up types get the top-up colour; every other type gets the default.
        return if (isTopUpType)
            R.color.banner_text_topup
        else
            R.color.banner_text_default
    }

    /** Top-up banners sit on the dark green of the top-up icon; other banners on the page background. */
    @ColorRes
    private fun getBannerBackgroundColor(isTopUpType: Boolean): Int {
        return if (isTopUpType)
            R.color.green_dark
        else
            R.color.colorBackground
    }

    @DrawableRes
    private fun getBannerIcon(isTopUpType: Boolean): Int {
        return if (isTopUpType)
            R.drawable.ic_v6_icon_topup_wallet
        else
            R.drawable.ic_Wallet
    }

    @DrawableRes
    private fun getTooltipIcon(isTopUpType: Boolean): Int {
        return if (isTopUpType)
            com.velrerex.android.web.R.drawable.v6_wallet_green_black_ic
        else
            com.velrerex.android.web.R.drawable.v6_wallet_black_ic
    }

    @ColorRes
    private fun getTooltipTextColor(isTopUpType: Boolean): Int {
        // Top-up tooltips reuse the dark green that top-up banners use as background.
        return if (isTopUpType)
            R.color.green_dark
        else
            R.color.black
    }

    /**
     * True when the DAO returns a row for this user, id and type.
     */
    private fun isStored(walletNotification: WalletNotification): Boolean =
        dao.getTransaction(
            userId = userId,
            transactionId = walletNotification.id,
            transactionType = walletNotification.type
        ) != null

    private fun isStale(walletNotification: WalletNotification): Boolean {
        // Expiry types always pass; others pass only while now is before their own date plus
        // dueWindowMs, and need a non-null date.
        if (isExpiryType(walletNotification.type)) return true

        return !isExpired(walletNotification.dateTime!!, dueWindowMs)
    }

    /**
     * Both type checks compare against the enum value ignoring case.
     */
    private fun isExpiryType(transactionType: String?): Boolean =
        WalletTransactionType.EXPIRY.value.equals(transactionType, true)

    private fun isTopupType(transactionType: String?): Boolean =
        WalletTransactionType.TOPUP.value.equals(transactionType, true)
}
