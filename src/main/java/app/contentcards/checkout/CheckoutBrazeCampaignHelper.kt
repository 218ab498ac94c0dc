package app.contentcards.checkout

import app.config5.LocaleManager
import app.content.EntryPoint
import app.contentcards2.ContentCardsManager
import cardutils.getCampaignId
import cardutils.getCampaignTitle
import channel.ResultChannel
import com.braze.models.cards.Card
import com.velrerex.content_cards.BrazeCampaignDto
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import errors.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckoutBrazeCampaignHelper(
    val contentCardsManager: ContentCardsManager,
    val appLanguage: LocaleManager,
    private val errorReporter: ErrorReporter,
) {

    /**
     * Holds at most one waiting caller; a new getBrazeCampaign call replaces any callback not yet
     * answered.
     */
    private var pendingResult: ResultChannel.Callback? = null

    private fun deliverCampaign(campaign: BrazeCampaignDto?) {
        // With no waiting callback there is nothing to answer, so a late second delivery is
        // dropped.
        val result = pendingResult ?: return
        runCatching {
            val payload = campaign.toJsonOrNull()
            result.send(payload)
        }.onFailure { throwable ->
            errorReporter.report(throwable)
        }.onSuccess {
            // Cleared only after a successful send, so a failed send leaves the callback pending.
            pendingResult = null
        }
    }

    fun getBrazeCampaign(channelResult: ResultChannel.Callback, coroutineScope: CoroutineScope) {

        pendingResult = channelResult

        coroutineScope.launch {

            val brazeDto: Card? = contentCardsManager.getRecentCardFromCache(
                entryPoint = EntryPoint.CHECKOUT
            )

            val campaignTitle: String? = brazeDto?.getCampaignTitle(appLanguage.getLanguage())
            val campaignId: String? = brazeDto?.getCampaignId()
            
            // Title and id are both required; if either is missing, deliverCampaign receives null.
            if (campaignTitle == null || campaignId == null) {
                deliverCampaign(null)
            } else {
                deliverCampaign(
                    BrazeCampaignDto(
                        title = campaignTitle,
                        id = campaignId
                    )
                )
            }
        }
    }
}
