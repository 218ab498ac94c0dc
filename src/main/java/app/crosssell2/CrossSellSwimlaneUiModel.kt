package app.crosssell2

import android.content.Context
import android.content.Intent
import app.ixsavia.IxsaviaSdk
import app.ixsavia.extras.SyneTorExtras
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2

data class QcCrossSellSwimlaneUiModel(
    val orderId: Int,
    val createdAt: Long?,
    val location: GeographicLocation?,
    val customerId: Int?,
    val dsConfig: IxsaviaSdk.IxsaviaConfig,
    val navigateToVendor: (Context, Vendor2, String) -> Intent,
    val navigateToProduct: (Context, Vendor2, String, SyneTorExtras?) -> Intent
) {
    /**
     * Joins orderId, location and customerId with commas. Null values print as "null", and
     * createdAt and the lambdas are left out.
     */
    fun toSummary(): String {
        return "${orderId},${location},${customerId}"
    }
}
