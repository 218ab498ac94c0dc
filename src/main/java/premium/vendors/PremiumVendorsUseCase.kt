/*
 * Declares a suspending lookup that returns premium vendors with placement data for a request.
 */
package premium.vendors

import app.vendor.premium.PremiumVendorsResponse
import com.velrerex.vendor.PremiumVendorsRequest

interface PremiumVendorsUseCase {
    suspend fun getPremiumVendorsWithPlacement(request: PremiumVendorsRequest) : PremiumVendorsResponse
}
