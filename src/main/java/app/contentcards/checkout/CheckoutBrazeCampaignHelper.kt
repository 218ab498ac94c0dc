/*
 * Reads the most recent cached content card for the checkout entry point and sends its localized
 * title and image URL back over a Flutter method channel. getBrazeCampaign stores the channel
 * result and launches a coroutine that builds a BrazeCampaignDto, or null, and hands it to
 * deliverCampaign. Only the latest result is held.
 */
package app.contentcards.checkout

import app.config5.LocaleManager
import app.content.EntryPoint
import app.contentcards2.ContentCardsManager
import brazecards.imageUrl
import brazecards.localizedTitle
import com.braze.models.cards.Card
import com.velrerex.content_cards.BrazeCampaignDto
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import errors.ErrorReporter
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckoutBrazeCampaignHelper(
    val contentCardsManager: ContentCardsManager,
    val appLanguage: LocaleManager,
    private val errorReporter: ErrorReporter,
) {

    /**
     * Set by getBrazeCampaign. It is cleared only after a successful reply, so a failed reply
     * leaves it in place.
     */
    private var pendingResult: MethodChannel.Result? = null

    private fun deliverCampaign(campaign: BrazeCampaignDto?) {
        // With no stored result there is no one to answer, so the campaign is dropped.
        val result = pendingResult ?: return
        runCatching {
            val payload = campaign.toJsonOrNull()
            result.success(payload)
        }.onFailure { throwable ->
            errorReporter.report(throwable)
        }.onSuccess {
            // Clearing only on success makes a second delivery without a new request a no-op.
            pendingResult = null
        }
    }

    fun getBrazeCampaign(channelResult: MethodChannel.Result, coroutineScope: CoroutineScope) {

        // A second call before the first coroutine finishes replaces this result, so both
        // coroutines answer the newer one.
        pendingResult = channelResult

        coroutineScope.launch {

            val brazeDto: Card? = contentCardsManager.getRecentCardFromCache(
                entryPoint = EntryPoint.CHECKOUT
            )

            val campaignTitle: String? = brazeDto?.localizedTitle(appLanguage.getLanguage())
            val campaignImage: String? = brazeDto?.imageUrl()

            // Title and image are both required; if either is missing, deliverCampaign receives
            // null.
            if (campaignTitle == null || campaignImage == null) {
                deliverCampaign(null)
            } else {
                deliverCampaign(
                    BrazeCampaignDto(
                        title = campaignTitle,
                        imageUrl = campaignImage
                    )
                )
            }
        }
    }
}
