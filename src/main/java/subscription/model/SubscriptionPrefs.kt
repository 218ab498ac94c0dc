/*
 * Keeps subscription status, a cache timestamp, banner text and two tooltip flags in a private
 * SharedPreferences file whose name the caller supplies. Each setter writes through the androidx
 * edit extension, which applies changes asynchronously by default. Status is saved as a statusId
 * string and read back only by comparing it with the Active and Expired ids. updateCacheTime and
 * isCacheExpired share one timestamp key, so expiry counts from the last updateCacheTime call.
 */
package subscription.model

import android.content.Context
import androidx.core.content.edit
import java.util.Date

class SubscriptionPrefs(context: Context, fileName: String) {

    private val prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    companion object {
        private const val SUBSCRIPTION_CATEGORY = "user_subscription_status"
        private const val SUBSCRIPTION_CACHE_TIME = "user_subscription_cache_time"

        private const val BANNER_TITLE = "subs_banner_title"
        private const val BANNER_MESSAGE = "subs_banner_message"
        private const val BANNER_DESCRIPTION = "subs_banner_description"
        private const val BANNER_ICON = "subs_banner_icon"
        private const val BANNER_ACTION = "subs_banner_action"

        private const val SUBS_MENU_TOOLTIP = "subscription_menu_tooltip"
        private const val SUBS_VENDOR_LIST_TOOLTIP = "subscription_vendor_list_tooltip"
    }

    /**
     * This is a one-way flag: it reads false until the setter runs, and nothing here resets it.
     */
    fun isSubscriptionMenuTooltipShown() = prefs.getBoolean(SUBS_MENU_TOOLTIP, false)
    fun setSubscriptionMenuTooltipShown() {
        prefs.edit {
            putBoolean(SUBS_MENU_TOOLTIP, true)
        }
    }

    fun isVendorListTooltipShown() = prefs.getBoolean(SUBS_VENDOR_LIST_TOOLTIP, false)
    fun setVendorListTooltipShown() {
        prefs.edit {
            putBoolean(SUBS_VENDOR_LIST_TOOLTIP, true)
        }
    }

    /**
     * Never returns null: missing keys, including after setBanner(null), give a DialogContent
     * whose fields are all empty strings.
     */
    fun getBanner() = DialogContent(
        action = prefs.getString(BANNER_ACTION, "").orEmpty(),
        description = prefs.getString(BANNER_DESCRIPTION, "").orEmpty(),
        icon = prefs.getString(BANNER_ICON, "").orEmpty(),
        message = prefs.getString(BANNER_MESSAGE, "").orEmpty(),
        title = prefs.getString(BANNER_TITLE, "").orEmpty()
    )

    /**
     * Null clears all five banner keys in one edit; otherwise all five fields are overwritten
     * together.
     */
    fun setBanner(banner: DialogContent?) {
        if (banner == null) {
            prefs.edit {
                remove(BANNER_TITLE)
                remove(BANNER_MESSAGE)
                remove(BANNER_DESCRIPTION)
                remove(BANNER_ICON)
                remove(BANNER_ACTION)
            }
        } else {
            prefs.edit {
                putString(BANNER_ACTION, banner.action)
                putString(BANNER_ICON, banner.icon)
                putString(BANNER_DESCRIPTION, banner.description)
                putString(BANNER_MESSAGE, banner.message)
                putString(BANNER_TITLE, banner.title)
            }
        }
    }

    fun isSubscribed() = prefs.getString(SUBSCRIPTION_CATEGORY, "") == Subscription.SubscriptionStatus.ActiveStatus.statusId

    /** The same as [isSubscribed]: the stored status is the active one. */
    fun isActive() = isSubscribed()

    /**
     * True only when the stored id equals ExpiredStatus's id, which is the one status besides
     * Active that setSubscriptionStatus keeps.
     */
    fun isTrialActive() = prefs.getString(SUBSCRIPTION_CATEGORY, "") == Subscription.SubscriptionStatus.ExpiredStatus.statusId

    fun isFree() = !isSubscribed() && !isTrialActive()

    /**
     * The checks run in the order Active, Expired, then free. Free covers every remaining value,
     * so a missing key yields DraftStatus.
     */
    fun getSubscriptionStatus(): Subscription.SubscriptionStatus? {
        return when {
            isSubscribed() -> Subscription.SubscriptionStatus.ActiveStatus
            isTrialActive() -> Subscription.SubscriptionStatus.ExpiredStatus
            isFree() -> Subscription.SubscriptionStatus.DraftStatus
            else -> null
        }
    }

    /**
     * Only Active and Expired statuses are stored; null or any other status removes the key, which
     * later reads as DraftStatus.
     */
    fun setSubscriptionStatus(subscription: Subscription?) {
        if ((subscription != null) && ((subscription.status is Subscription.SubscriptionStatus.ActiveStatus) || (subscription.status is Subscription.SubscriptionStatus.ExpiredStatus)))
            prefs.edit {
                putString(SUBSCRIPTION_CATEGORY, subscription.status.statusId)
            }
        else
            prefs.edit {
                remove(SUBSCRIPTION_CATEGORY)
            }
    }

    fun updateCacheTime() {
        prefs.edit {
            putLong(SUBSCRIPTION_CACHE_TIME, Date().time)
        }
    }

    /**
     * With no saved time the start is 0, so the gap equals the current epoch milliseconds and
     * counts as expired for any smaller limit. The test is strict: saved at 1000, now 6000 and
     * limit 5000 gives 5000 > 5000, so it is not expired.
     */
    fun isCacheExpired(expirationTimeMillis: Long): Boolean {
        val start = prefs.getLong(SUBSCRIPTION_CACHE_TIME, 0L)
        val currentDate = Date().time
        return ((currentDate - start) > expirationTimeMillis)
    }
}
