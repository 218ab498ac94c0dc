/*
 * Fetches campaigns for the home placement from the vendor API for a location, passing null as the
 * third argument and the loyalty flag as given. The response is mapped to UI campaigns, and the
 * shared single scheduler transformer decides the threads used for subscribing and observing.
 */
package app.home.campaigns

import io.reactivex.Single
import app.helpers.toUiCampaigns
import app.util3.SchedulerTransformers
import com.velrerex.hs_core.data.constants.CampaignPlacementEnum
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.vendor.HsVendorApi

class VendorCampaignSegmentRepository(
    private val vendorsApi: HsVendorApi,
    private val subscriptionTransformer: SchedulerTransformers
) : CampaignSegmentRepository {

    override fun fetchCampaigns(latitude: Double, longitude: Double, loyaltyEnabled: Boolean?): Single<List<UICampaign>> {
        return vendorsApi.listCampaigns(
            latitude, longitude,
            null,
            CampaignPlacementEnum.CAMPAIGNS_IN_HOME.value,
            loyaltyEnabled
        )
            .map { response -> response.toUiCampaigns() }
            .compose(subscriptionTransformer.singleTransformer())
    }
}
