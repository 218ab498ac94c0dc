package sticky.vendors.fetch

import app.flags.RemoteFlags
import app.vendor.sticky.StickyVendorRepository

import com.velrerex.vendor.Vendor2

import featureflags.QcExperiment

import app.coroutine.await

/**
 * A class to execute use cases related to sticky vendors,
 * one case for now, to fetch the sticky vendors if the feature flag is enabled
 */
class StickyVendorsUseCase(
    private val stickyVendorsRepository: StickyVendorRepository,
    private val fwfHelper: RemoteFlags
) : StickyVendorsFetcher {

    /**
     * Read on every fetch, so a flag change applies to the next call.
     */
    private fun isStickyEnabled(): Boolean {
        return fwfHelper.flagGroupNine.isEnabled(QcExperiment.QC_ENABLE_STICKY_VENDORS)
    }

    override suspend fun fetchStickyVendors(
        homeModuleId: Int?,
        lat: Double,
        lng: Double
    ): List<Vendor2> {
        // With the experiment off the repository is never called and the result is empty.
        return if (isStickyEnabled()) {
            stickyVendorsRepository.getStickyVendors(
                homeModuleId,
                lat,
                lng
            ).await()
        } else {
            emptyList()
        }
    }
}
