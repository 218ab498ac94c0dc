package presentation

import android.content.Context
import android.content.Intent
import app.ixsavia.IxsaviaSdk
import app.ixsavia.extras.SyneTorExtras
import com.velrerex.vendor.Vendor2
import crosssell.details.QcCrossSellDetails

/**
 * What the cross-sell swimlane shows for one order: the offer [details], the grocery config its
 * product cards are built with, and the intents that open the offer's vendor or one product.
 */
data class QcCrossSellViewState(
    val details: QcCrossSellDetails,
    val syneTorConfig: IxsaviaSdk.IxsaviaConfig,
    val vendorIntentFactory: (Context, Vendor2, String) -> Intent,
    val productIntentFactory: (Context, Vendor2, String, SyneTorExtras) -> Intent,
)
