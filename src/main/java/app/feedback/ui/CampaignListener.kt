/*
 * Notified when a campaign is shown; handling a dismissal is optional and does nothing by default.
 */
package app.feedback.ui

import com.velrerex.hs_core.model.ui_model.UICampaign

interface CampaignListener {
    fun onCampaignShown(campaign: UICampaign)

    fun onCampaignDismissed() {}
}
