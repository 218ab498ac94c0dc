/*
 * Builds both targets of the cancellation flow: a Flutter route path that embeds a content card's
 * localized title, detail and saving, and an intent that opens the vendor list tagged with a
 * campaign. buildCancellationPath first checks the card's type and extras, then reads the Arabic
 * or English keys through getTitle and getDetail. createCancellationIntent picks the main screen
 * or the vendor list from the selected-address state.
 */
package app.hplus.subscription

import android.content.Context
import android.content.Intent
import com.braze.models.cards.Card
import com.braze.models.cards.TextAnnouncementCard
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.net.HomeModule
import app.config5.IntentFactory
import preferences.AppPreference
import address.SelectedAddressComponent

object SubscriptionCancellationHelper {

    /**
     * Picks the detail_ar or detail_en key from isArabic, and returns an empty string when the
     * card or that key is missing.
     */
    private fun getDetail(textCard: TextAnnouncementCard?, isArabic: Boolean): String {
        return if (isArabic)
            textCard?.extras?.get("detail_ar") ?: ""
        else
            textCard?.extras?.get("detail_en") ?: ""
    }

    /**
     * Same lookup as getDetail, but for the title_ar and title_en keys.
     */
    private fun getTitle(textCard: TextAnnouncementCard?, isArabic: Boolean): String {
        return if (isArabic)
            textCard?.extras?.get("title_ar") ?: ""
        else
            textCard?.extras?.get("title_en") ?: ""
    }

    @JvmStatic
    fun createCancellationIntent(
        context: Context,
        campaignId: String,
        selectedAddressComponent: SelectedAddressComponent,
        appPreference: AppPreference
    ): Intent {
        // A newly built HomeModule supplies the vertical, slug and other values passed to
        // createVendorIntent below; only its redirection metadata is set here.
        val homeModule = HomeModule()
        homeModule.redirectionMetadata = HomeModule.RedirectionMetadata(
            campaignId, null, "HPlus"
        )
        val place = selectedAddressComponent.selectedAddress

        // Without a selected address the user is sent to the main screen instead of the vendor list
        val intent = if (!selectedAddressComponent.hasSelectedAddress()) {
            Intent(context, MainActivity::class.java)
        } else {
            // getOrNull(0) passes null when the module has no verticals, instead of throwing.
            IntentFactory.getInstance().createVendorIntent(
                context,
                place,
                null,
                homeModule.verticals.getOrNull(0),
                homeModule.slug,
                homeModule.swimLaneConfig,
                homeModule.title,
                homeModule.searchHint,
                appPreference,
                "home_channel",
                homeModule.redirection
            ).apply {
                // The campaign extras are added only in the vendor-list branch; the main-screen
                // intent carries none.
                putExtra("campaign_id", campaignId)
                putExtra("campaign_name", "HPlus")
            }
        }

        return intent
    }

    /**
     * All five extras must be non-empty in both languages, even though one path uses only one
     * language. A null card or a card of any other type fails.
     */
    private fun hasRequiredExtras(card: Card?): Boolean {
        if (card !is TextAnnouncementCard) return false
        return !(card.extras["total_user_saving"].isNullOrEmpty() ||
                card.extras["title_en"].isNullOrEmpty() ||
                card.extras["title_ar"].isNullOrEmpty() ||
                card.extras["detail_en"].isNullOrEmpty() ||
                card.extras["detail_ar"].isNullOrEmpty())
    }

    /**
     * For example, title "T", detail "D" and saving "25" give
     * "/subscriptions/cancellation/T/D/25". A '/', '?' or '#' inside a value is percent-escaped,
     * so it stays within its own segment.
     */
    fun buildCancellationPath(card: Card?, isArabic: Boolean): String {
        return if (hasRequiredExtras(card)) {
            // This cast always succeeds, because hasRequiredExtras has already checked the type.
            val textCard = card as? TextAnnouncementCard
            "/subscriptions/cancellation/${getTitle(
                textCard,
                isArabic
            ).toSegment()}/${
                getDetail(
                    textCard,
                    isArabic
                ).toSegment()
            }/${(textCard?.extras?.get("total_user_saving") ?: "").toSegment()}"
        } else {
            "/subscriptions/cancellation"
        }
    }

    /**
     * Only these three characters are escaped; spaces, '%' and other characters pass through
     * unchanged.
     */
    private fun String.toSegment() = replace("/", "%2F").replace("?", "%3F").replace("#", "%23")
}
