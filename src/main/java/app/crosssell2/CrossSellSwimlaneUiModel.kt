package app.crosssell2

import android.content.Context
import android.content.Intent
import app.ixsavia.IxsaviaSdk
import app.ixsavia.extras.SyneTorExtras
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2

data class CrossSellSwimlaneUiModel(
    val orderId: Int,
    val createdAt: Long?,
    val geolocation: GeographicLocation?,
    val userId: Int?,
    val synetorConfig: IxsaviaSdk.IxsaviaConfig,
    val navigateToVendor: (Context, Vendor2, String) -> Intent,
    val navigateToProduct: (Context, Vendor2, String, SyneTorExtras) -> Intent
) {
    /**
     * Joins orderId, geolocation and userId with commas. Null values print as "null", and
     * createdAt and the lambdas are left out.
     */
    fun toSummary(): String {
        return "${orderId},${geolocation},${userId}"
    }
}
