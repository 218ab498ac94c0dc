/*
 * Fetches premium vendors from the repository, substitutes an empty list on any error, and pairs
 * the result with the current remote-flag variation number before suspending until the result
 * arrives.
 */
package premium.vendors

import app.coroutine.await
import app.flags.RemoteFlags
import app.vendor.VendorsRepository
import app.vendor.premium.PremiumVendorsResponse
import com.velrerex.vendor.PremiumVendorsRequest
import com.velrerex.vendor.Vendor2

class GetPremiumVendorsUseCase(
        private val premiumVendorsRepository: VendorsRepository,
        private val fwfHelper : RemoteFlags
) : PremiumVendorsUseCase {
    /**
     * The throwable is ignored, so callers see a failure as an empty vendor list.
     */
    private fun emptyVendorsOnError(it: Throwable): List<Vendor2> = emptyList()

    override suspend fun getPremiumVendorsWithPlacement(request: PremiumVendorsRequest): PremiumVendorsResponse {
        return premiumVendorsRepository.searchPremiumVendors(request)
                .onErrorReturn(this::emptyVendorsOnError)
                .map { vendors ->
                    PremiumVendorsResponse(vendors, fwfHelper.sdPremiumVendorsEveryXAb.variationNumber)
                }
                .await()
    }
}
