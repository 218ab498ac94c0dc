/*
 * Implements HPlusUserProvider by sending each call to a different source. Attribute and
 * subscription writes go to the FunWithFlagsTracker, the subscribed state is read from
 * AppPreference, and the user's total saving comes from the manage-saving content card.
 */
package app.hplus.subscription

import app.bridge.HPlusUserProvider
import app.content.EntryPoint
import app.contentcards2.ContentCardsManager
import app.flags.FunWithFlagsTracker
import com.braze.models.cards.TextAnnouncementCard
import kotlinx.coroutines.CoroutineScope
import preferences.AppPreference

class UserSavingRepository(
    private val fwFKit: FunWithFlagsTracker,
    private val appPreference: AppPreference,
    private val contentCardsManager: ContentCardsManager
) : HPlusUserProvider  {
    override fun setAttributes(attributes: Map<String, Any>) {
        fwFKit.setAttributes(attributes)
    }

    override fun getUserSaving(scope: CoroutineScope, callback: (String) -> Unit) {
        contentCardsManager.getContentCardOrNull(scope, EntryPoint.MANAGE_USER_SAVING) {
            // The callback gets "0" when there is no card, when the card is not a
            // TextAnnouncementCard, or when it lacks total_user_saving.
            callback((it?.brazeCard as? TextAnnouncementCard)?.extras?.get("total_user_saving") ?: "0")
        }
    }

    override fun isSubscribed(): Boolean {
        return appPreference.subscriptionPref().isSubscribed()
    }

    override fun setSubscribed(enabled: Boolean) {
        // Passes the value only to the flag tracker; AppPreference, which isSubscribed reads, is
        // not written here.
        fwFKit.setSubscribed(enabled)
    }

    companion object
}
