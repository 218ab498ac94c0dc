package app.cart4

import android.content.SharedPreferences
import app.config.ConfigurationParameters
import app.offers.VendorOffers
import discovery.DiscoveryRepository
import home.featureflags.HomeFeatureFlags
import ixsavia.network.IxsaviaRepository

/**
 * The sources the cart screen loads from, passed as one value: the basket's offers and delivery
 * fees, the grocery backend, the product discovery backend, the flags, the session's configuration
 * and the stored preferences.
 */
class CartDataSource(
    val basketRepository: VendorOffers,
    val cartRepository: IxsaviaRepository,
    val preferences: SharedPreferences,
    val discoveryRepository: DiscoveryRepository,
    val featureConfig: HomeFeatureFlags,
    val config: ConfigurationParameters
)
