/*
 * Loads swimlanes for a listing on the injected dispatcher, with the configuration name chosen by
 * an A/B flag, and returns them without the items that have no vendors.
 */
package app.swimlanes

import app.flags.AbTestGroup
import app.flags.RemoteFlags as FwfHelper
import app.helpers.awaitResult
import app.talnebex.SwimlaneRepository
import com.velrerex.net.SwimlaneV3
import com.velrerex.qc_talnebex.repository.model.QcAddress
import featureflags.QcExperiment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SwimlanesUseCase(private val qcSwimlaneRepository: SwimlaneRepository,
                       private val fwfHelper: FwfHelper,
                       private val coroutineDispatcher: CoroutineDispatcher) {

    private fun resolveSwimlaneConfig(configuration: String?): String {
        val swimlaneAbTestGroup = fwfHelper.resolveFlag(
                fwfHelper.qcShopsFwfProvider.getVariantFlag(QcExperiment.QC_VENDORS_SWIMLANES_CONFIGURATION),
                "shop_list",
                "shop_list"
        )

        // Only the CONTROL group honours the caller's configuration, falling back to a string flag
        // when it is null. Any other group builds the name from its own value.
        return if (swimlaneAbTestGroup == AbTestGroup.CONTROL) {
            configuration ?: fwfHelper.qcShopsFwfProvider.getStringFlag(
                    QcExperiment.QC_SWIMLANE_CONFIGURATION_NEW_LISTING
            )
        } else {
            "VENDOR_LISTING-${swimlaneAbTestGroup.value}"
        }
    }

    suspend fun fetchSwimlanes(id: Int?, configuration: String?, qcAddress: QcAddress): SwimlaneV3 = withContext(coroutineDispatcher) {
        val resolveSwimlaneConfig = resolveSwimlaneConfig(configuration)
        val swimlanesV3: SwimlaneV3 = qcSwimlaneRepository
                .loadSwimlane(id, resolveSwimlaneConfig, qcAddress).awaitResult()
        val swimlaneItems = swimlanesV3.items
                .filter { swimlaneItem -> swimlaneItem.vendors.isNotEmpty() }

        // The request id is kept, and only the item list is replaced by its filtered copy.
        return@withContext SwimlaneV3(swimlanesV3.requestId, swimlaneItems)
    }
}
