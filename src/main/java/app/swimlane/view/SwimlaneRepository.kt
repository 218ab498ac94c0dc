/*
 * Implements the swimlane data source by delegating fetches to GetSwimlanesUseCase and reading the
 * interval from a remote flag. It holds no state beyond its injected collaborators, so each call
 * goes straight to the use case or the flag provider.
 */
package app.swimlane.view

import app.flags.RemoteFlags
import app.swimlanes2.GetSwimlanesUseCase
import com.velrerex.net.SwimlaneV3
import com.velrerex.vendor.ExpeditionType
import com.velrerex.vendor.GeographicLocation
import featureflags.SearchFlag
import javax.inject.Inject

class SwimlaneRepository @Inject constructor(
    private val getSwimlanesUseCase: GetSwimlanesUseCase,
    private val fwfHelper: RemoteFlags
) : SwimlaneDataSource {
    /**
     * Overrides keep the interface defaults; the use case takes homeModuleId first, so argument
     * order differs from this signature.
     */
    override suspend fun getSwimlaneData(
        swimlaneConfig: String,
        address: GeographicLocation,
        placement: String,
        homeModuleId: Int?,
        expeditionType: ExpeditionType
    ): SwimlaneV3 = getSwimlanesUseCase(
        homeModuleId,
        swimlaneConfig,
        address,
        placement,
        expeditionType
    )

    /**
     * A custom getter, so the flag is read again on every access rather than fixed when the
     * repository is created.
     */
    override val swimlanesInterval: Int get() = fwfHelper.vendorsFwfProvider.getIntFlag(SearchFlag.SWIMLANES_INTERVAL)
}
