package app.home.campaigns

import com.velrerex.hs_core.model.ui_model.UICampaign
import z51.w_2

interface CampaignSegmentRepository {
    /**
     * loyaltyEnabled may be null.
     */
    fun fetchCampaigns(latitude: Double, longitude: Double, loyaltyEnabled: Boolean?): w_2<List<UICampaign>>
}
