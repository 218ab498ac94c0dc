/*
 * Declares the source of home campaigns for a location and an optional loyalty setting.
 */
package app.home.campaigns

import io.reactivex.Single
import com.velrerex.hs_core.model.ui_model.UICampaign

interface CampaignSegmentRepository {
    fun fetchCampaigns(latitude: Double, longitude: Double, loyaltyEnabled: Boolean?): Single<List<UICampaign>>
}
