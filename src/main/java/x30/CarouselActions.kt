package x30

import app.feedback.ui.CampaignListener

/**
 * Callbacks of the home campaign carousel: the campaign events of [CampaignListener], plus a call
 * once the carousel has laid out its campaigns and played its intro scroll.
 */
interface CarouselActions : CampaignListener {
    fun onCarouselReady()
}
