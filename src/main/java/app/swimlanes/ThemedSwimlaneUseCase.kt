/*
 * Fetches the themed swimlane for a list index and coordinates on the injected dispatcher, but
 * only when the themed-campaign A/B flag resolves to VARIATION_1.
 */
package app.swimlanes

import app.flags.AbTestGroup
import app.flags.RemoteFlags as FwfHelper
import app.helpers.awaitResult
import com.velrerex.net.obvifen.ObviFenApi
import com.velrerex.net.obvifen.ThemedSwimlane
import featureflags.QcExperiment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ThemedSwimlaneUseCase(private val obviFenApi: ObviFenApi,
                            private val fwfHelper: FwfHelper,
                            private val coroutineDispatcher: CoroutineDispatcher) {
    suspend fun fetchThemedSwimlane(index: Int,
                                    lat: Double,
                                    lng: Double): ThemedSwimlane? {
        return withContext(coroutineDispatcher) {
            // For every other group, null is returned and no request is made, so callers must
            // handle null as "no themed swimlane".
            if (!checkThemedCampaignsEnabled()) {
                return@withContext null
            }

            return@withContext obviFenApi
                    .themedSwimlane(index, lat, lng).awaitResult()
        }
    }

    private fun checkThemedCampaignsEnabled(): Boolean {
        val themedCampaignsEnabledAbTestGroup = fwfHelper.resolveFlag(
                fwfHelper.qcShopsFwfProvider.getVariantFlag(QcExperiment.QC_ENABLE_THEMED_CAMPAIGNS_AB),
                "shop_list",
                "shop_list"
        )
        return themedCampaignsEnabledAbTestGroup == AbTestGroup.VARIATION_1
    }
}
